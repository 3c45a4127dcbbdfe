/*
 * Holds one price (currency, display text, type, numeric amount and validity bounds) and flattens
 * it into an Android Parcel, which the CREATOR companion turns back into an equal instance. The
 * write and read sides must stay in the same field order.
 */
package com.rennetor.pelroro.features.home.domain.uimodel

import android.os.Parcel
import android.os.Parcelable

data class PriceUiModel(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val priceType: String? = null,
    val value: Double? = null,
    val priceValidUntil: String? = null,
    val priceValidFrom: String? = null
) : Parcelable {

    /**
     * The fields are written positionally in constructor order, and createFromParcel reads them in
     * that order. Inserting or moving a write here without the same change there shifts every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyIso)
        dest.writeString(formattedValue)
        dest.writeString(priceType)
        // Presence flag followed by the value, mirrored in createFromParcel
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(value)
        }
        dest.writeString(priceValidUntil)
        dest.writeString(priceValidFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceUiModel> {
        override fun createFromParcel(parcel: Parcel): PriceUiModel {
            // For example, a parcel holding three strings, flag 1, 9.5 and two more strings
            // rebuilds value = 9.5; a flag of 0 gives a null value and skips reading the double.
            return PriceUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
