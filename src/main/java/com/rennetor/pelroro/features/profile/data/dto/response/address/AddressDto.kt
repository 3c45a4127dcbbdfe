/*
 * Holds one address record with every field nullable. Country, district and province come as
 * nested objects, while neighborhood, phone and the invoice tax fields are plain strings beside a
 * nullable corporate-invoice flag.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

data class AddressDto(
    val addressTitle: String?,
    val country: CountryDto?,
    val district: DistrictDto?,
    val firstName: String?,
    val id: String?,
    val lastName: String?,
    val line1: String?,
    val neighborhood: String?,
    val postalCode: String?,
    val province: ProvinceDto?,
    val formattedAddress: String?,
    val phone: String?,
    val invoiceCompanyName: String?,
    val taxIdentificationNumber: String?,
    val taxOffice: String?,
    val isCorporateInvoiceAddress: Boolean?
)
