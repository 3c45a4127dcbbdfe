/*
 * Carries tracking, carrier, days, details, status and HTML text as nullable strings, made
 * Parcelable by hand so it can travel in a Parcel. writeToParcel and createFromParcel must handle
 * the ten fields in the same order, because reading is purely positional.
 */
package com.rennetor.pelroro.Model.ResponseModel

import android.os.Parcel
import android.os.Parcelable

data class OrderReturnFormResponseModel(
    val cargoTrackingCode: String?,
    val cargoTrackingID: String?,
    val carrierCode: String?,
    val carrierName: String?,
    val days: String?,
    val details: String?,
    val isSuccess: String?,
    val message: String?,
    val result: String?,
    val completeHTML: String?
) : Parcelable {

    /**
     * The write order here defines the Parcel layout, so adding or reordering a field means
     * changing createFromParcel the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cargoTrackingCode)
        parcel.writeString(cargoTrackingID)
        parcel.writeString(carrierCode)
        parcel.writeString(carrierName)
        parcel.writeString(days)
        parcel.writeString(details)
        parcel.writeString(isSuccess)
        parcel.writeString(message)
        parcel.writeString(result)
        parcel.writeString(completeHTML)
    }

    /**
     * Zero means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderReturnFormResponseModel> {
        override fun createFromParcel(parcel: Parcel): OrderReturnFormResponseModel {
            return OrderReturnFormResponseModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the platform to fill.
         */
        override fun newArray(size: Int): Array<OrderReturnFormResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
