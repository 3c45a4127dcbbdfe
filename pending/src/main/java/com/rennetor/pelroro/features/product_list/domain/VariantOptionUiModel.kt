/*
 * Parcels a size option made of a size string, a size code and an optional Boolean stockLevel.
 * stockLevel takes two ints, a presence marker and then 1 or 0, so null, false and true are
 * encoded as 0; 1, 0; and 1, 1.
 */
package com.rennetor.pelroro.features.product_list.domain

import android.os.Parcel
import android.os.Parcelable

data class VariantOptionUiModel(
    val size: String? = null,
    val sizeCode: String? = null,
    val stockLevel : Boolean? = null
    ):Parcelable{
    companion object CREATOR : Parcelable.Creator<VariantOptionUiModel> {
        override fun createFromParcel(parcel: Parcel): VariantOptionUiModel {
            return VariantOptionUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<VariantOptionUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(size)
        dest.writeString(sizeCode)
        stockLevel?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
