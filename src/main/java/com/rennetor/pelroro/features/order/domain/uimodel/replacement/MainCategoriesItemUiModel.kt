/*
 * Carries a category's nullable code and name and writes them to a Parcel so instances can pass
 * between Android components.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

import android.os.Parcel
import android.os.Parcelable

data class MainCategoriesItemUiModel(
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

    companion object CREATOR : Parcelable.Creator<MainCategoriesItemUiModel> {
        override fun createFromParcel(parcel: Parcel): MainCategoriesItemUiModel {
            // Reads back code then name, matching writeToParcel's order; a null string that was
            // written comes back as null.
            return MainCategoriesItemUiModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MainCategoriesItemUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
