/*
 * Holds one slider item's image URL, an optional video flag and a second URL string, and packs
 * them into an Android Parcel by hand. writeToParcel and the private Parcel constructor must
 * handle the fields in the same order (imageUrl, isVideo, large), or the reads fall out of step.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable

data class SliderImageUiModel(
    val imageUrl: String? = null,
    val isVideo: Boolean? = null,
    val large: String? = null
) : Parcelable {
    /**
     * The second readInt runs only when the first is nonzero, so a stored 1,0 yields isVideo false
     * and a lone 0 yields null before large is read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        // A leading 0 marks null, otherwise 1 is followed by the value
        if (isVideo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVideo) 1 else 0)
        }
        dest.writeString(large)
    }

    override fun toString(): String {
        return "SliderImageUiModel(imageUrl=$imageUrl, isVideo=$isVideo, large=$large)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SliderImageUiModel> = object : Parcelable.Creator<SliderImageUiModel> {
            override fun createFromParcel(parcel: Parcel) = SliderImageUiModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SliderImageUiModel?>(size)
        }
    }
}
