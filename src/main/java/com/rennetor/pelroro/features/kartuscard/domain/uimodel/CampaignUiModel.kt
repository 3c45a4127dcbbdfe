/*
 * Holds one campaign's display fields as nullable strings and implements Parcelable by hand, so it
 * can be put into a Bundle or Intent. The Parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class CampaignUiModel(
    val endDate: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val productUrl: String? = null,
    val description: String? = null
) : Parcelable {
    /**
     * Reads fields in declaration order, and fields written as null come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Swapping any two writes here would silently swap those fields after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(productUrl)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that the Parcelable machinery looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<CampaignUiModel> {
        override fun createFromParcel(parcel: Parcel): CampaignUiModel {
            return CampaignUiModel(parcel)
        }

        override fun newArray(size: Int): Array<CampaignUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
