/*
 * Carries a bank logo's image attributes, all optional strings, and makes them Parcelable so they
 * can cross Android component boundaries in a Bundle or Intent.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import android.os.Parcel
import android.os.Parcelable

data class BankLogoUiModel(
    val altText: String? = null,
    val format: String? = null,
    val imageType: String? = null,
    val url: String? = null,
    val width: String? = null,
    val height: String? = null
) : Parcelable {
    /**
     * The six strings are written in a fixed order that createFromParcel reads back in the same
     * order. Reordering or adding a field on only one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(altText)
        parcel.writeString(format)
        parcel.writeString(imageType)
        parcel.writeString(url)
        parcel.writeString(width)
        parcel.writeString(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup needs. readString returns null for values written as null, so absent
     * fields round-trip as null.
     */
    companion object CREATOR : Parcelable.Creator<BankLogoUiModel> {
        override fun createFromParcel(parcel: Parcel): BankLogoUiModel {
            return BankLogoUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankLogoUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
