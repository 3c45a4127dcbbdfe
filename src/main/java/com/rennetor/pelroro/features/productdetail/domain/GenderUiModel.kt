/*
 * Holds a gender as a code and a display name, sent through a Parcel as two strings in a fixed
 * order.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable

data class GenderUiModel(
    val code: String? = null,
    val name: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GenderUiModel> {
        /**
         * This method must read code and then name, the same order in which writeToParcel writes
         * them, or the two values would be exchanged.
         */
        override fun createFromParcel(parcel: Parcel): GenderUiModel {
            return GenderUiModel(
                code = parcel.readString(),
                name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GenderUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }
}
