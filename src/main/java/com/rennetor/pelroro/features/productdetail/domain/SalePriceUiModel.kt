/*
 * Carries a sale price's currency code, formatted text, price type and numeric amount through a
 * Parcel. The constructor reads three strings, then a flag int that decides whether a Double
 * follows, which mirrors writeToParcel.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable

data class SalePriceUiModel(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val priceType: String? = null,
    val value: Double? = null
) : Parcelable {
    // A nullable Double is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyIso)
        parcel.writeString(formattedValue)
        parcel.writeString(priceType)
        // The early return keeps the null case to one 0 int. A value such as 19.99 writes 1 and
        // then the Double.
        if (value == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // value is a val, so after the null check it is smart-cast to Double without a copy.
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SalePriceUiModel> {
        override fun createFromParcel(parcel: Parcel): SalePriceUiModel {
            return SalePriceUiModel(parcel)
        }

        override fun newArray(size: Int): Array<SalePriceUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalePriceUiModel> = Creator()
    }
}
