/*
 * Holds the descriptive fields of one image as nullable strings and makes the object Parcelable by
 * hand, so it can be passed through an Android Parcel.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ImageUiModel(
    val format: String? = null,
    val imageType: String? = null,
    val altText: String? = null,
    val height: String? = null,
    val url: String? = null,
    val width: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(format)
        parcel.writeString(imageType)
        parcel.writeString(altText)
        parcel.writeString(height)
        parcel.writeString(url)
        parcel.writeString(width)
    }

    companion object CREATOR : Parcelable.Creator<ImageUiModel> {
        /**
         * Reads the six strings back in the same order writeToParcel wrote them; changing the
         * order on either side would shift every later value into the wrong field.
         */
        override fun createFromParcel(parcel: Parcel) = ImageUiModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ImageUiModel?> = arrayOfNulls(size)
    }
}
