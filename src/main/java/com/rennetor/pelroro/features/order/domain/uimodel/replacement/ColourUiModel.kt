/*
 * Carries a colour's code and name, both nullable, and writes them to a Parcel so instances can
 * pass between Android components.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

import android.os.Parcel
import android.os.Parcelable

data class ColourUiModel(
    val code: String? = null,
    val name: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColourUiModel> {
        override fun createFromParcel(parcel: Parcel): ColourUiModel {
            // Reads code then name, the order writeToParcel writes them; swapping either side
            // would mix the fields up.
            return ColourUiModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ColourUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
