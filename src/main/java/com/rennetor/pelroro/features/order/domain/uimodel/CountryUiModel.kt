/*
 * Holds a country's ISO code and name for the UI and parcels them as two nullable strings, isoCode
 * first and then name. createFromParcel reads them in that same order and passes them to the
 * constructor by position.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcel
import android.os.Parcelable

data class CountryUiModel(val isoCode : String? = null,
                          val name: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isoCode)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CountryUiModel> {
        override fun createFromParcel(parcel: Parcel): CountryUiModel {
            // Kotlin evaluates arguments left to right, so the first string read lands in isoCode.
            return CountryUiModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CountryUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryUiModel> = Creator()
    }
}
