/*
 * Holds a model's body measurements as optional strings and makes them Parcelable by hand, so they
 * can be put into Android bundles and intents.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable

data class ModelMeasurementsUiModel(
    val chest: String? = null,
    val code: String? = null,
    val hip: String? = null,
    val length: String? = null,
    val waist: String?=null
): Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel must read back in the same order.
     * writeString also accepts null, so missing values stay null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chest)
        parcel.writeString(code)
        parcel.writeString(hip)
        parcel.writeString(length)
        parcel.writeString(waist)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelMeasurementsUiModel> {
        override fun createFromParcel(parcel: Parcel): ModelMeasurementsUiModel {
            // Reads by position into chest, code, hip, length and waist, matching the write order
            // above.
            return ModelMeasurementsUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModelMeasurementsUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
