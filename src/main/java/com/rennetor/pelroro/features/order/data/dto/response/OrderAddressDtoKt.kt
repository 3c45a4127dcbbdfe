/*
 * Converts an order address from its response form into the UI model. Plain fields are copied as
 * they are, while the country, province and district go through their own mappers.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.OrderAddressUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain
import com.rennetor.pelroro.features.profile.data.dto.response.address.toDistrictUiModel
import com.rennetor.pelroro.features.profile.data.dto.response.address.toProvinceUiModel

/**
 * The country, province and district are converted only when present, so a null stays null rather
 * than becoming an empty model. Every other field is passed through unchanged, nulls included.
 */
fun OrderAddressDto.toDomain(): OrderAddressUiModel {
    return OrderAddressUiModel(
        lastName = lastName,
        countryModel = countryModel?.toDomain(),
        town = town,
        addressTitle = addressTitle,
        companyName = companyName,
        postalCode = postalCode,
        title = title,
        titleCode = titleCode,
        firstName = firstName,
        formattedAddress = formattedAddress,
        province = province?.toProvinceUiModel(),
        phone = phone,
        visibleInAddressBook = visibleInAddressBook,
        district = district?.toDistrictUiModel(),
        shippingAddress = shippingAddress,
        id = id,
        neighborhood = neighborhood,
        region = region,
        line2 = line2,
        line1 = line1,
        email = email,
        invoiceCompanyName = invoiceCompanyName,
        taxIdentificationNumber = taxIdentificationNumber,
        taxOffice = taxOffice,
        isCorporateInvoiceAddress = isCorporateInvoiceAddress,
    )
}
