/*
 * Parcels a gallery entry's three image URLs and a nullable video flag. The reader in CREATOR must
 * mirror the writer's order: three strings, then the flag.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable

data class GalleryImageUiModel(
    val large: String? = null,
    val main: String? = null,
    val thumbnail: String? = null,
    var isVideo: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(large)
        dest.writeString(main)
        dest.writeString(thumbnail)
        val isVideo = isVideo
        // A Parcel has no nullable boolean, so the flag is written as two ints. Null becomes 0;
        // true becomes 1, 1; false becomes 1, 0.
        if (isVideo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVideo) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GalleryImageUiModel> {
        override fun createFromParcel(parcel: Parcel) = GalleryImageUiModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<GalleryImageUiModel?>(size)
    }
}
