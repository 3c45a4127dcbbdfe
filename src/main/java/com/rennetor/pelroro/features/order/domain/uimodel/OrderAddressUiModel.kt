/*
 * Holds the fields of an order address, combining personal, postal and corporate-invoice data with
 * province, district and country models. Every field is nullable and defaults to null, so callers
 * can build a partial address with named arguments.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel

/**
 * As a data class, equality and copy() cover every field, so changing one field means copying with
 * that argument.
 */
data class OrderAddressUiModel(
    val lastName: String? = null,
    val countryModel: CountryUiModel? = null,
    val town: String? = null,
    val addressTitle: String? = null,
    val companyName: String? = null,
    val postalCode: String? = null,
    val title: String? = null,
    val titleCode: String? = null,
    val firstName: String? = null,
    val formattedAddress: String? = null,
    val province: ProvinceUiModel? = null,
    val phone: String? = null,
    val visibleInAddressBook: Boolean? = null,
    val district: DistrictUiModel? = null,
    val shippingAddress: Boolean? = null,
    val id: String? = null,
    val neighborhood: String? = null,
    val region: String? = null,
    val line2: String? = null,
    val line1: String? = null,
    val email: String? = null,
    val invoiceCompanyName: String? = null,
    val taxIdentificationNumber: String? = null,
    val taxOffice: String? = null,
    val isCorporateInvoiceAddress: Boolean? = null
)
