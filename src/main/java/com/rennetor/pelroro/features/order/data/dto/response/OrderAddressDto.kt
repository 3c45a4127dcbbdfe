/*
 * Describes an address attached to an order, with every field nullable; country, province and
 * district are nested DTOs taken from other features.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.CountryDto
import com.rennetor.pelroro.features.profile.data.dto.response.address.DistrictDto
import com.rennetor.pelroro.features.profile.data.dto.response.address.ProvinceDto

/**
 * Corporate invoice fields (invoiceCompanyName, taxIdentificationNumber, taxOffice) sit beside the
 * plain address lines, and the shippingAddress and isCorporateInvoiceAddress flags mark what the
 * address is used for.
 */
data class OrderAddressDto(
	val lastName: String?,
	val countryModel: CountryDto?,
	val town: String?,
	val addressTitle: String?,
	val companyName: String?,
	val postalCode: String?,
	val title: String?,
	val titleCode: String?,
	val firstName: String?,
	val formattedAddress: String?,
	val province: ProvinceDto?,
	val phone: String?,
	val visibleInAddressBook: Boolean?,
	val district: DistrictDto?,
	val shippingAddress: Boolean?,
	val id: String?,
	val neighborhood: String?,
	val region: String?,
	val line2: String?,
	val line1: String?,
	val email: String?,
	val invoiceCompanyName: String?,
	val taxIdentificationNumber: String?,
	val taxOffice: String?,
	val isCorporateInvoiceAddress: Boolean?
)
