/*
 * Parcels a badge's code and its small and full image URLs as three strings, any of which may be
 * null.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable

data class DetailBadgeListUiModel(
    val code: String? = null,
    val imgSmallURL: String? = null,
    val imgURL: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(imgSmallURL)
        dest.writeString(imgURL)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetailBadgeListUiModel> {
        /**
         * Reads the strings in the order writeToParcel wrote them. All three are strings, so
         * swapping the order would silently mix up the fields instead of failing.
         */
        override fun createFromParcel(parcel: Parcel) =
            DetailBadgeListUiModel(parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<DetailBadgeListUiModel?>(size)
    }
}
