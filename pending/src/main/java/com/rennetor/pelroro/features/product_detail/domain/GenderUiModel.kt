/*
 * Parcels a gender's code and name as two nullable strings.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable

data class GenderUiModel(
    val code: String? = null,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GenderUiModel> {
        /**
         * Reads code first, then name, matching writeToParcel. Both are strings, so reversing
         * either side would swap them silently.
         */
        override fun createFromParcel(parcel: Parcel) = GenderUiModel(parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<GenderUiModel?>(size)
    }
}
