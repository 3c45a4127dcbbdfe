/*
 * Holds one saved address, with its name, location, phone and invoice details, and either converts
 * it to AddressUiModel or moves it through an Android Parcel. toAddressUiModel rewraps country,
 * province and district, each stored as CountryUiModel, into the location types AddressUiModel
 * expects, and copies the other fields except line2, errorMessage and isSuccess. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because a Parcel is read back by
 * position. Any added field has to be written and read at the same position in both.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.useraddress

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.CountryUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressUiModel

data class UserAddressUiModel(
    val addressTitle: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val neighborhood: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val postalCode: String? = null,
    val country: CountryUiModel? = null,
    val province: CountryUiModel? = null,
    val district: CountryUiModel? = null,
    val phone: String? = null,
    val id: String? = null,
    val errorMessage: String? = null,
    val isSuccess: String? = null,
    val invoiceCompanyName: String? = null,
    val taxIdentificationNumber: String? = null,
    val taxOffice: String? = null,
    val isCorporateInvoiceAddress: Boolean? = null
) : Parcelable {

    /**
     * Builds each location value even when its source is null, passing null codes and names, so
     * the result never has a null country, province or district.
     */
    fun toAddressUiModel(): AddressUiModel {
        // The fully qualified name is needed because the imported CountryUiModel is a different
        // class from the order package.
        val countryUiModel = com.rennetor.pelroro.features.fastdelivery.domain.uimodel.CountryUiModel(
            country?.isoCode,
            country?.name
        )
        val regionUiModel = AddressProvinceUiModel(province?.isoCode, province?.name)
        val cityUiModel = DistrictUiModel(district?.isoCode, district?.name)

        return AddressUiModel(
            addressTitle = addressTitle,
            country = countryUiModel,
            district = cityUiModel,
            firstName = firstName,
            id = id,
            lastName = lastName,
            line1 = line1,
            neighborhood = neighborhood,
            postalCode = postalCode,
            province = regionUiModel,
            phone = phone,
            invoiceCompanyName = invoiceCompanyName,
            taxIdentificationNumber = taxIdentificationNumber,
            taxOffice = taxOffice,
            isCorporateInvoiceAddress = isCorporateInvoiceAddress
        )
    }

    /**
     * Writes seven strings, then three flagged CountryUiModel values, then seven more strings,
     * then the optional Boolean; createFromParcel reads the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressTitle)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(neighborhood)
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(postalCode)
        // Nullable values are preceded by a 0/1 presence flag
        if (country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            country.writeToParcel(dest, flags)
        }
        if (province == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            province.writeToParcel(dest, flags)
        }
        if (district == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            district.writeToParcel(dest, flags)
        }
        dest.writeString(phone)
        dest.writeString(id)
        dest.writeString(errorMessage)
        dest.writeString(isSuccess)
        dest.writeString(invoiceCompanyName)
        dest.writeString(taxIdentificationNumber)
        dest.writeString(taxOffice)
        // The Boolean uses up to two ints: a lone 0 means null; otherwise 1 is followed by the
        // value, so true writes 1,1 and false writes 1,0.
        if (isCorporateInvoiceAddress == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (isCorporateInvoiceAddress) 1 else 0)
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserAddressUiModel> {
        /**
         * Reads the constructor arguments by position. A flag int of 0 gives null for a
         * CountryUiModel; otherwise its CREATOR reads the nested fields. For the last field, 1
         * then 0 gives false, and a lone 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel): UserAddressUiModel {
            return UserAddressUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CountryUiModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CountryUiModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CountryUiModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<UserAddressUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAddressUiModel> = Creator()
    }
}
