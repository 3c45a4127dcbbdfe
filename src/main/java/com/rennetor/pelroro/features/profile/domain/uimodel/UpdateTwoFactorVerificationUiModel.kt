/*
 * Carries the result of a two-factor update and writes it to a Parcel by hand, while CREATOR
 * rebuilds it by reading the fields back in the same order.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import common.UiModelMarker

@Keep
data class UpdateTwoFactorVerificationUiModel(
    val message: String?,
    val success: Boolean?,
    var isEnabled: Boolean = false
): UiModelMarker, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        // Nullable boolean: a presence flag, then the value
        val success = this.success
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success) 1 else 0)
        }
        // Written last, so any new field must keep the same slot order in createFromParcel.
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<UpdateTwoFactorVerificationUiModel> {
        override fun createFromParcel(parcel: Parcel): UpdateTwoFactorVerificationUiModel {
            // Kotlin evaluates arguments left to right, so the reads follow the write order:
            // success=false with isEnabled=true writes 1, 0, 1 and reads back false, true.
            return UpdateTwoFactorVerificationUiModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UpdateTwoFactorVerificationUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateTwoFactorVerificationUiModel> = Creator()
    }
}
