/*
 * Holds a shipping address for the order screens and copies it to and from an Android Parcel by
 * hand. A Parcel is read by position, so writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order. The nested country and each nullable Boolean are written after a
 * leading 0 or 1 that says whether a value follows.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ShippingAddressUiModel(
    val country: CountryUiModel? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val formattedAddress: String? = null,
    val phone: String? = null,
    val visibleInAddressBook: Boolean? = null,
    val postalCode: String? = null,
    val shippingAddress: Boolean? = null,
    val id: String? = null,
    val line1: String? = null,
    val defaultAddress: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int  = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
         // A 0 marker means no country follows. Otherwise the country writes its own data inline,
         // and CountryUiModel's creator must read back exactly that much.
         if (country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            country.writeToParcel(dest, flags)
        }
         dest.writeString(firstName)
         dest.writeString(lastName)
         dest.writeString(formattedAddress)
         dest.writeString(phone)
         // A nullable Boolean takes one or two ints: null writes just 0, false writes 1 then 0,
         // and true writes 1 then 1.
         if (visibleInAddressBook == null)
            dest.writeInt(0)
         else {
            dest.writeInt(1)
            dest.writeInt(if (visibleInAddressBook) 1 else 0)
         }
         dest.writeString(postalCode)
         if (shippingAddress == null)
            dest.writeInt(0)
         else {
            dest.writeInt(1)
            dest.writeInt(if (shippingAddress) 1 else 0)
         }
         dest.writeString(id)
         dest.writeString(line1)
        if (defaultAddress == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (defaultAddress) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShippingAddressUiModel> {
        override fun createFromParcel(parcel: Parcel): ShippingAddressUiModel {
            // Arguments are read in constructor order, which is also the write order. Each marker
            // int is read first, so a null Boolean or country uses one int and a present Boolean
            // uses two.
            return ShippingAddressUiModel(
                if (parcel.readInt() == 0) null else CountryUiModel.CREATOR.createFromParcel(parcel),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() !=0,
                 parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() !=0,
                 parcel.readString(),
                 parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() !=0,
            )

        }

        override fun newArray(size: Int): Array<ShippingAddressUiModel?> = arrayOfNulls(size)
    }


}
