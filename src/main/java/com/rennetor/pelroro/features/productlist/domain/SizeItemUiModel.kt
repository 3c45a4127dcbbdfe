/*
 * Describes one selectable size option and makes it Parcelable by hand; the parcel holds raw
 * values without keys, so writeToParcel and createFromParcel must keep the same field order, and a
 * new field needs both changed.
 */
package com.rennetor.pelroro.features.productlist.domain

import android.os.Parcel
import android.os.Parcelable

data class SizeItemUiModel(
    val size: String? = null,
    val availableLength: ArrayList<String>? = null,
    val stockLevel: Int? = null,
    var isSelected: Boolean = false,
    var isActive: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeStringList(availableLength)
        // Presence flag followed by the value
        if (stockLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stockLevel)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SizeItemUiModel> {
        override fun createFromParcel(parcel: Parcel): SizeItemUiModel {
            // Arguments are read left to right in write order; for stockLevel the flag comes
            // first, so 5 arrives as 1 then 5, and null as a lone 0.
            return SizeItemUiModel(
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SizeItemUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeItemUiModel> = Creator()
    }
}
