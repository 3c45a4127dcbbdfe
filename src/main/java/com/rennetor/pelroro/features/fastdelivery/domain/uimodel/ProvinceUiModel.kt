/*
 * Holds a province's isocode and name and implements Parcelable by hand so it can be passed
 * through Android Bundles or Intents. writeToParcel writes isocode and then name, and the Creator
 * reads two strings back in that same order, so the two methods must change together.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import android.os.Parcel
import android.os.Parcelable
import common.UiModelMarker

data class ProvinceUiModel(
    val isocode:String? = null,
    val name:String? = null
): Parcelable, UiModelMarker {

    override fun toString():String {
        return "ProvinceUiModel(isocode=$isocode, name=$name)"
    }

    class Creator : Parcelable.Creator<ProvinceUiModel> {
        override fun createFromParcel(parcel: Parcel): ProvinceUiModel {
            // The first string read is the isocode and the second is the name, and a null that was
            // written comes back as null.
            return ProvinceUiModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProvinceUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceUiModel> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isocode)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
