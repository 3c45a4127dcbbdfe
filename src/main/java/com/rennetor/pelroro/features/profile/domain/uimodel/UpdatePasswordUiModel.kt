/*
 * Carries a password-update message and a nullable success flag, made Parcelable by hand.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: message,
 * presence int, then the flag.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import common.UiModelMarker

@Keep
data class UpdatePasswordUiModel(
    val message: String?,
    val success: Boolean?
) : UiModelMarker,
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        // A presence flag precedes the nullable value
        if (success == null) {
            // Writing only the 0 keeps a null success to a single int, which createFromParcel
            // turns back into null.
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdatePasswordUiModel> {
        override fun createFromParcel(parcel: Parcel): UpdatePasswordUiModel {
            // A leading 0 yields null; otherwise the next int gives the flag, so ints 1 then 1
            // read back as true.
            return UpdatePasswordUiModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UpdatePasswordUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdatePasswordUiModel> = Creator()
    }
}
