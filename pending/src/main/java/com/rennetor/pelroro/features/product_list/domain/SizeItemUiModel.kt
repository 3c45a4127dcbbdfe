/*
 * Carries one size option and flattens it into a Parcel and back. writeToParcel and
 * createFromParcel must handle the fields in the same order, so any field added or moved has to
 * change in both.
 */
package com.rennetor.pelroro.features.product_list.domain

import android.os.Parcel
import android.os.Parcelable

data class SizeItemUiModel(
    val size: String? = null,
    val availableLength: ArrayList<String>? = null,
    val stockLevel: Int? = null,
    var isSelected: Boolean = false,
    var isActive: Boolean = true
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(size)
        dest.writeStringList(availableLength)
        // Nullable stock level: presence flag, then the value
        if (stockLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stockLevel)
        }
        // Booleans go as ints, 1 or 0, and the reader takes any nonzero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SizeItemUiModel> {

        override fun createFromParcel(parcel: Parcel): SizeItemUiModel {
            // Reads mirror the writes. A null stock level was written as a single 0, while 5 was
            // written as 1 then 5, so the value is read only after a nonzero flag.
            return SizeItemUiModel(
                size = parcel.readString(),
                availableLength = parcel.createStringArrayList(),
                stockLevel = if (parcel.readInt() == 0) null else parcel.readInt(),
                isSelected = parcel.readInt() != 0,
                isActive = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SizeItemUiModel?> = kotlin.arrayOfNulls(size)
    }
}
