/*
 * Describes a sale price as an Android Parcelable, with its ISO currency, formatted text, price
 * type and numeric value. The three strings go first in constructor order. The optional Double
 * follows behind an int presence flag, which the reader checks before reading.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable

data class SalePriceUiModel(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val priceType: String? = null,
    val value:Double?=null
):Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyIso)
        dest.writeString(formattedValue)
        dest.writeString(priceType)
        when(value){
            null->dest.writeInt(0)
            else->{
                dest.writeInt(1)
                // Because value is a val, the smart cast lets writeDouble take it as a non-null
                // Double.
                dest.writeDouble(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalePriceUiModel> {
        override fun createFromParcel(parcel: Parcel): SalePriceUiModel {
            return SalePriceUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when(parcel.readInt()){
                    // A 0 flag means no Double follows. For example, a value of 19.99 is written
                    // as 1 then 19.99 and reads back equal.
                    0->null
                    else->parcel.readDouble()
                }
            )
        }

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<SalePriceUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
