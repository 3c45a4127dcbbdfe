/*
 * Carries a nullable title and description and hand-implements Parcelable, writing description
 * then title and reading them back in that same order.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel

import android.os.Parcel
import android.os.Parcelable
import common.UiModelMarker

data class PudoInfoUiModel(
    val description: String?,
    val title: String?
) : Parcelable, UiModelMarker {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<PudoInfoUiModel> {
        override fun createFromParcel(parcel: Parcel): PudoInfoUiModel {
            // The first read is description and the second is title, so swapping either side swaps
            // the fields.
            return PudoInfoUiModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PudoInfoUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
