/*
 * Stores a points summary for a story and moves it through a Parcel. The strings are written
 * directly. Each nullable Double gets an int presence flag followed by the value only when it is
 * present. CmsSlidersUiModel places this layout right after its own flag, so changing the field
 * order here also breaks that class's reads.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.stories

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import common.UiModelMarker

data class PelroroStoryUiModel(
    val name: String?,
    val totalPoint: Double?,
    val expiringPoint: Double?,
    val expiringDate: String?,
    val bigImageUrl: String?
) : UiModelMarker, Parcelable
{
    companion object CREATOR : Creator<PelroroStoryUiModel> {
        override fun createFromParcel(parcel: Parcel): PelroroStoryUiModel {
            val name = parcel.readString()
            // Reads the flag first and then an 8-byte double only when the flag is nonzero, so a
            // null total takes up one int.
            val totalPoint = parcel.readInt().let { receiver ->
                if (receiver == 0) null else parcel.readDouble()
            }
            val expiringPoint = parcel.readInt().let { receiver ->
                if (receiver == 0) null else parcel.readDouble()
            }
            val expiringDate = parcel.readString()
            val bigImageUrl = parcel.readString()
            return PelroroStoryUiModel(name, totalPoint, expiringPoint, expiringDate, bigImageUrl)
        }

        override fun newArray(size: Int): Array<PelroroStoryUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order of name, totalPoint, expiringPoint, expiringDate and bigImageUrl must match
    // the read order in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        totalPoint.let { receiver ->
            if (receiver == null) {
                dest.writeInt(0)
                return@let
            }
            dest.writeInt(1)
            dest.writeDouble(receiver)
        }
        expiringPoint.let { receiver ->
            if (receiver == null) {
                dest.writeInt(0)
                return@let
            }
            dest.writeInt(1)
            dest.writeDouble(receiver)
        }
        dest.writeString(expiringDate)
        dest.writeString(bigImageUrl)
    }
}
