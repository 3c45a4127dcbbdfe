/*
 * Carries a QR-update response code, message and required barcode, written to and read from a
 * Parcel by hand. writeToParcel and createFromParcel must keep the same field order: presence int
 * and code, message, then barcode.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import common.UiModelMarker

@Keep
data class UpdateQrUiModel(
    val responseCode: Int?,
    val responseMessage: String?,
    val barcode: String
) : UiModelMarker, Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable value
        if (responseCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(responseCode)
        }
        dest.writeString(responseMessage)
        dest.writeString(barcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdateQrUiModel> {
        override fun createFromParcel(parcel: Parcel): UpdateQrUiModel {
            // Ints 1 then 200 read back as code 200, and a leading 0 yields null. Because barcode
            // is non-null, !! throws if the parcel holds null in that slot.
            return UpdateQrUiModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpdateQrUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateQrUiModel> = Creator()
    }
}
