package com.rennetor.pelroro.features.profile.data.dto.response.address

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.CountryUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressesUiModel

/**
 * addresses is nullable, so an absent list stays null.
 */
data class GetUserAddressesResponse(
    val addresses: ArrayList<AddressDto>?,
)

/**
 * A null address list maps to null, not to an empty list.
 */
fun GetUserAddressesResponse.toDomain() = GetUserAddressesUiModel(
    addresses = addresses?.mapTo(ArrayList()) { it.toDomain() }
)

fun DistrictDto.toDistrictUiModel() = DistrictUiModel(
    isocode = isocode,
    name = name
)

fun ProvinceDto.toProvinceUiModel() = ProvinceUiModel(
    isocode = isocode,
    name = name
)

fun CountryDto.toDomain() = CountryUiModel(
    isocode = isocode
)

private fun DistrictDto.toDomain() = DistrictUiModel(
    isocode = isocode,
    name = name
)

private fun ProvinceDto.toDomain() = AddressProvinceUiModel(
    isocode = isocode,
    name = name
)

/**
 * Absent country, district or province stays null; every other field is copied without checks.
 */
private fun AddressDto.toDomain() = AddressUiModel(
    addressTitle = addressTitle,
    country = country?.toDomain(),
    district = district?.toDomain(),
    firstName = firstName,
    id = id,
    lastName = lastName,
    line1 = line1,
    neighborhood = neighborhood,
    postalCode = postalCode,
    province = province?.toDomain(),
    invoiceCompanyName = invoiceCompanyName,
    taxIdentificationNumber = taxIdentificationNumber,
    taxOffice = taxOffice,
    isCorporateInvoiceAddress = isCorporateInvoiceAddress
)
