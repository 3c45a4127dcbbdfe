/*
 * Wraps an optional logo URL as a Parcelable, so it can travel inside Bundles or Intents.
 */
package com.rennetor.pelroro.Model.orderModel

import android.os.Parcel
import android.os.Parcelable

data class BankLogo(val url : String? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankLogo> {
        override fun createFromParcel(parcel: Parcel): BankLogo {
            // Reads back the single string that writeToParcel wrote, so a null url comes back as
            // null.
            return BankLogo(parcel.readString())
        }

        override fun newArray(size: Int): Array<BankLogo?> {
            return arrayOfNulls(size)
        }
    }
}
