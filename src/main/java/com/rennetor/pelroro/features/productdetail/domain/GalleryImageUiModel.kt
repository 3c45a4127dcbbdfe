/*
 * Holds a gallery item as three image URL strings and a mutable nullable video flag, sent through
 * a Parcel in a fixed order with the flag last.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable

data class GalleryImageUiModel(
    val large: String? = null,
    val main: String? = null,
    val thumbnail: String? = null,
    var isVideo: Boolean? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GalleryImageUiModel> {
        override fun createFromParcel(parcel: Parcel): GalleryImageUiModel {
            // The flag is read as a presence int and then, only when that int is nonzero, as a
            // value int, which mirrors writeToParcel.
            return GalleryImageUiModel(
                large = parcel.readString(),
                main = parcel.readString(),
                thumbnail = parcel.readString(),
                isVideo = if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GalleryImageUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(large)
        dest.writeString(main)
        dest.writeString(thumbnail)
        // The nullable Boolean is written as two ints when present and as one int when null: true
        // becomes 1, 1, false becomes 1, 0, and null becomes a single 0.
        isVideo?.run {
            dest.writeInt(1)
            dest.writeInt(if (this) 1 else 0)
        } ?: run { dest.writeInt(0) }
    }
}
