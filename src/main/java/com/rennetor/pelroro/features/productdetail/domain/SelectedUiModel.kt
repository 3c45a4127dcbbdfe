/*
 * Holds a code, price, stock, URL and list of variant qualifiers, and flattens them into a Parcel.
 * Nested models are written with their own writeToParcel and read back through their CREATOR, so
 * no class names are stored and each reader must know its type. Each nullable part is preceded by
 * a 0 or 1 flag, and the constructor reads in exactly the order writeToParcel writes.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.productlist.domain.StockUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionQualifierUiModel
import java.util.ArrayList

data class SelectedUiModel(
    val code: String? = null,
    val priceData: PriceUiModel? = null,
    val stock: StockUiModel? = null,
    val url: String? = null,
    val variantOptionQualifiers: ArrayList<VariantOptionQualifierUiModel?>? = null
) : Parcelable {
    // Nullable values are stored as a presence flag followed by their content
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else PriceUiModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StockUiModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The list is stored as a flag, a size, then a flag and content for each element. For
            // example, [a, null] gives 1, 2, 1, the fields of a, 0.
            val size = parcel.readInt()
            val list = ArrayList<VariantOptionQualifierUiModel?>(size)
            var index = 0
            // Null elements are kept as null entries, so the list keeps its length and positions
            // across the round trip.
            while (index != size) {
                list.add(
                    if (parcel.readInt() == 0) null
                    else VariantOptionQualifierUiModel.CREATOR.createFromParcel(parcel)
                )
                index++
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        if (priceData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // No class name is written here, which is why the constructor reads it back with
            // PriceUiModel.CREATOR directly.
            priceData.writeToParcel(parcel, flags)
        }
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stock.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
        if (variantOptionQualifiers == null) {
            parcel.writeInt(0)
            // A null list writes only 0 and reads back as null. An empty list writes 1 then 0 and
            // reads back as an empty list.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(variantOptionQualifiers.size)
        for (model in variantOptionQualifiers) {
            if (model == null) {
                parcel.writeInt(0)
                continue
            }
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelectedUiModel> {
        override fun createFromParcel(parcel: Parcel): SelectedUiModel {
            return SelectedUiModel(parcel)
        }

        override fun newArray(size: Int): Array<SelectedUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedUiModel> = Creator()
    }
}
