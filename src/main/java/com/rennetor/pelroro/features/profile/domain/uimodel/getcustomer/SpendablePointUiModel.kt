/*
 * Carries spendable point figures (discount, message, point amount and status) and implements
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order with the same presence flags, or reads shift onto the wrong bytes.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer

import android.os.Parcel
import android.os.Parcelable

data class SpendablePointUiModel(
    val discountAmount: Double?,
    val message: String?,
    val pointAmount: Double?,
    val spendableStatus: Int?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (discountAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(discountAmount)
        }

        dest.writeString(message)

        if (pointAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(pointAmount)
        }

        if (spendableStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(spendableStatus)
        }
    }

    class Creator : Parcelable.Creator<SpendablePointUiModel> {
        override fun createFromParcel(parcel: Parcel): SpendablePointUiModel {
            // Arguments are read in write order: each flag is consumed first, so a 0 flag yields
            // null and skips the value read.
            return SpendablePointUiModel(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<SpendablePointUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpendablePointUiModel> = Creator()
    }
}
