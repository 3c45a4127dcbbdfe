/*
 * Holds a profile address for the UI, with every field optional, and converts it into the order
 * feature's UserAddressUiModel. Being Parcelable, it can travel in Android bundles and intents.
 * toUserAddressUiModel copies the text and invoice fields unchanged and reduces the country,
 * province and district objects to isoCode and name pairs.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import android.os.Parcelable
import androidx.annotation.Keep
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.CountryUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel
import common.UiModelMarker
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddressUiModel(
    val addressTitle : String? = null,
    val country : CountryUiModel? = null,
    val district : DistrictUiModel? = null,
    val firstName : String? = null,
    val id : String? = null,
    val lastName : String? = null,
    val line1 : String? = null,
    val neighborhood : String? = null,
    val postalCode : String? = null,
    val province : AddressProvinceUiModel? = null,
    val phone : String? = null,
    val invoiceCompanyName: String? = null,
    val taxIdentificationNumber: String? = null,
    val taxOffice: String? = null,
    val isCorporateInvoiceAddress: Boolean? = null
) : Parcelable, UiModelMarker {
    /**
     * The country, province and district are each wrapped in the order feature's CountryUiModel.
     * Those wrappers are always created, with null isoCode and name when the source is null.
     * line2 is always null.
     */
    fun toUserAddressUiModel(): UserAddressUiModel {
        // Every argument is named, and many share the String type, so swapping two of them would
        // still compile; keep each source and target field paired by name.
        return UserAddressUiModel(
            addressTitle = this.addressTitle,
            firstName = this.firstName,
            lastName = this.lastName,
            neighborhood = this.neighborhood,
            line1 = this.line1,
            line2 = null,
            postalCode = this.postalCode,
            country = com.rennetor.pelroro.features.order.domain.uimodel.CountryUiModel(
                isoCode = country?.isocode,
                name = country?.name
            ),
            province = com.rennetor.pelroro.features.order.domain.uimodel.CountryUiModel(
                isoCode = province?.isocode,
                name = province?.name
            ),
            district = com.rennetor.pelroro.features.order.domain.uimodel.CountryUiModel(
                isoCode = district?.isocode,
                name = district?.name
            ),
            phone = this.phone,
            id = this.id,
            invoiceCompanyName = this.invoiceCompanyName,
            taxIdentificationNumber = this.taxIdentificationNumber,
            taxOffice = this.taxOffice,
            isCorporateInvoiceAddress = this.isCorporateInvoiceAddress
        )
    }
}
