/*
 * Holds one sort option and copies it to and from a Parcel: two strings, then a Boolean marked as
 * present or absent, read back in the same order.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class SortUiModel(
    val code: String? = null,
    val name: String? = null,
    val selected: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)

        // A null value writes only 0, while true writes 1 then 1.
        if (selected == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (selected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SortUiModel> {
        override fun createFromParcel(parcel: Parcel): SortUiModel {
            // The marker int must be read before the value, because a value int follows only when
            // the marker is nonzero.
            return SortUiModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SortUiModel?> = arrayOfNulls(size)
    }
}
