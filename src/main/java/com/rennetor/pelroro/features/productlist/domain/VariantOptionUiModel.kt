/*
 * Pairs a size label and size code with an optional stock flag, and parcels them in that order.
 */
package com.rennetor.pelroro.features.productlist.domain

import android.os.Parcel
import android.os.Parcelable

data class VariantOptionUiModel(
    val size: String? = null,
    val sizeCode: String? = null,
    val stockLevel: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantOptionUiModel> =
            object : Parcelable.Creator<VariantOptionUiModel> {
                override fun createFromParcel(parcel: Parcel): VariantOptionUiModel =
                    VariantOptionUiModel(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<VariantOptionUiModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The labelled this names the model explicitly, because inside with(dest) the implicit
            // receiver is the Parcel.
            writeString(this@VariantOptionUiModel.size)
            writeString(sizeCode)
            // The nullable Boolean is written as a presence flag plus 1 or 0. For example, false
            // writes 1 then 0, and null writes only 0, which the reader's first readInt maps back
            // to null.
            when (stockLevel) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(if (stockLevel) 1 else 0)
                }
            }

        }
    }
}
