/*
 * Wraps the single nullable string property TRY and makes it Parcelable, so each parcel carries
 * exactly one string entry.
 */
package com.rennetor.pelroro.features.home.domain.uimodel

import android.os.Parcel
import android.os.Parcelable

data class RecoPriceUiModel(
    val TRY: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(TRY)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads back the one string that writeToParcel wrote. newArray returns an
     * all-null array for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<RecoPriceUiModel> {
        override fun createFromParcel(parcel: Parcel): RecoPriceUiModel {
            return RecoPriceUiModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<RecoPriceUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
