/*
 * Holds one length option with its size strings, selection and active flags, and flattens it to
 * and from a Parcel for Android.
 */
package com.rennetor.pelroro.features.product_list.domain

import android.os.Parcel
import android.os.Parcelable

data class LengthItemUiModel(
    val length: String? = null,
    val availableSize: ArrayList<String>? = null,
    var isSelected: Boolean = false,
    var isActive: Boolean = true
): Parcelable {

    /**
     * Fields go out in constructor order, and createFromParcel reads them back in that same order,
     * so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(length)
        dest.writeStringList(availableSize)
        // Booleans travel as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LengthItemUiModel> {
        override fun createFromParcel(parcel: Parcel): LengthItemUiModel {
            return LengthItemUiModel(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LengthItemUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
