/*
 * Describes one variant option (code, size, stock, link, qualifier list, price and replacement
 * flag) and flattens it into an Android Parcel by hand. writeToParcel and createFromParcel must
 * walk the fields in the same order. Each nullable field that is not a string gets a leading int:
 * 0 for null, 1 for present. Nested models delegate to their own parcel code.
 */
package com.rennetor.pelroro.features.productlist.domain

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import java.util.ArrayList

data class VariantOptionItemUiModel(
    val code: String?,
    val size: String?,
    val stock: StockUiModel?,
    val url: String?,
    val variantOptionQualifiers: ArrayList<VariantOptionQualifierUiModel?>?,
    val price : PriceUiModel?,
    val isReplacement: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantOptionItemUiModel> =
            object : Parcelable.Creator<VariantOptionItemUiModel> {
                // Reads fields strictly in writeToParcel's order. One read out of place shifts
                // every later read onto the wrong data.
                override fun createFromParcel(source: Parcel): VariantOptionItemUiModel {
                    val code = source.readString()
                    val size = source.readString()
                    // StockUiModel's reader consumes exactly the flag, optional count and status
                    // that stock.writeToParcel wrote.
                    val stock =
                        if (source.readInt() == 0) null else StockUiModel.CREATOR.createFromParcel(
                            source
                        )
                    val url = source.readString()
                    // The list is encoded as a presence flag, a count, then each element's own
                    // flag and body, so null elements survive the round trip. For example, a list
                    // of q then null writes 1, 2, 1, q's fields, 0.
                    val variantOptionQualifiers = if (source.readInt() == 0) null else {
                        val n = source.readInt()
                        val variantOptionQualifiers = ArrayList<VariantOptionQualifierUiModel?>(n)
                        for (i in 0 until n) {
                            variantOptionQualifiers.add(
                                if (source.readInt() == 0) null else VariantOptionQualifierUiModel.CREATOR.createFromParcel(
                                    source
                                )
                            )
                        }
                        variantOptionQualifiers
                    }

                    val price =
                        if (source.readInt() == 0) null else PriceUiModel.CREATOR.createFromParcel(
                            source
                        )

                    // The Boolean takes two ints, a presence flag then 1 or 0, so null, false and
                    // true stay distinct. Any nonzero second int reads as true.
                    val isReplacement =
                        if (source.readInt() == 0) null else source.readInt() != 0

                    return VariantOptionItemUiModel(
                        code,
                        size,
                        stock,
                        url,
                        variantOptionQualifiers,
                        price,
                        isReplacement
                    )
                }

                override fun newArray(size: Int): Array<VariantOptionItemUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(code)
            writeString(size)
            when (stock) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // Stock writes into this same parcel, so its fields land between size and url
                    // in the stream.
                    stock.writeToParcel(this, flags)
                }
            }
            writeString(url)
            when (variantOptionQualifiers) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(variantOptionQualifiers.size)
                    variantOptionQualifiers.forEach {
                        when (it) {
                            null -> writeInt(0)
                            else -> {
                                writeInt(1)
                                it.writeToParcel(this, flags)
                            }
                        }
                    }
                }
            }
            when (price) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    price.writeToParcel(this, flags)
                }
            }
            // Mirrors the reader above: a null isReplacement writes only 0, and true writes 1 then
            // 1.
            when (isReplacement) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(if (isReplacement) 1 else 0)
                }
            }
        }
    }
}
