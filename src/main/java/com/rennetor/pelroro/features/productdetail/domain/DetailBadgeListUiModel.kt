/*
 * Holds a badge as a code plus small and full image URLs, sent through a Parcel as three strings.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable

data class DetailBadgeListUiModel(
    val code: String? = null,
    val imgSmallURL: String? = null,
    val imgURL: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DetailBadgeListUiModel> {
        /**
         * All three fields are strings, so reading them in any order other than writeToParcel's
         * would silently swap the values and raise no error.
         */
        override fun createFromParcel(parcel: Parcel): DetailBadgeListUiModel {
            return DetailBadgeListUiModel(
                code = parcel.readString(),
                imgSmallURL = parcel.readString(),
                imgURL = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DetailBadgeListUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null fields survive the round trip because Parcel's writeString and readString carry null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(imgSmallURL)
        dest.writeString(imgURL)
    }
}
