/*
 * Carries one product variant option (code, size, stock, url, qualifier list and price) through an
 * Android Parcel. writeToParcel writes code, size, stock, url, qualifiers and then price, and
 * createFromParcel must read them back in exactly that order. Each nullable nested object is
 * written by its own writeToParcel after a marker int. The qualifier list is nested twice: a list
 * marker and a count come first, then a marker per element.
 */
package com.rennetor.pelroro.features.product_list.domain

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel

data class VariantOptionItemUiModel(
    val code: String?,
    val size: String?,
    val stock: StockUiModel?,
    val url: String?,
    val variantOptionQualifiers: ArrayList<VariantOptionQualifierUiModel?>?,
    val price: PriceUiModel?
):Parcelable{
    companion object CREATOR : Parcelable.Creator<VariantOptionItemUiModel> {
        override fun createFromParcel(parcel: Parcel): VariantOptionItemUiModel {
            // Arguments are evaluated top to bottom, so this read order mirrors the write order;
            // if either side moves a field, every later read comes out misaligned.
            return VariantOptionItemUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else StockUiModel.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else ArrayList<VariantOptionQualifierUiModel?>().apply {
                    // The element count written before the elements drives this loop. For example,
                    // a list of [q, null] is encoded as 1, 2, 1, q's fields, 0.
                    repeat(parcel.readInt()) {
                        add(
                            parcel.readInt().let { if (it == 0) null else VariantOptionQualifierUiModel.createFromParcel(parcel) }
                        )
                    }
                } },
                parcel.readInt().let { if (it != 0) PriceUiModel.createFromParcel(parcel) else null }
            )
        }

        override fun newArray(size: Int): Array<VariantOptionItemUiModel?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a marker int: 0 for null, 1 for a present value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(size)
        stock?.let {
            dest.writeInt(1)
            // Nested models are written with the same flags, so their own createFromParcel has to
            // consume exactly what their writeToParcel emits.
            stock.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(url)
        variantOptionQualifiers?.let {
            dest.writeInt(1)
            dest.writeInt(variantOptionQualifiers.size)
            // A null element still takes one slot with marker 0, so the count written above stays
            // accurate.
            variantOptionQualifiers?.forEach {
                it?.let {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                } ?: run {
                    dest.writeInt(0)
                }
            }
        } ?: run {
            dest.writeInt(0)
        }

        price?.let {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
