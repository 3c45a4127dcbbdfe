/*
 * Bundles the input for a user-address use case as one UseCaseParams value: free-text address
 * fields, the chosen country, province and district models, and optional corporate invoice
 * details.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.CountryUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel
import usecase.UseCaseParams

/**
 * Only user and accessToken are non-null. addressId defaults to null, so callers may omit it.
 * Every other field has no default and must be passed explicitly, even when it is null.
 */
data class CreateUserAddressRequestDto(
    val addressTitle: String?,
    val firstName: String?,
    val lastName: String?,
    val neighborhood: String?,
    val line1: String?,
    val postalCode: String?,
    val country: CountryUiModel?,
    val province: AddressProvinceUiModel?,
    val district: DistrictUiModel?,
    val user: String,
    val accessToken: String,
    val addressId: String? = null,
    val invoiceCompanyName: String?,
    val taxIdentificationNumber: String?,
    val taxOffice: String?,
    val isCorporateInvoiceAddress: Boolean?
) : UseCaseParams
