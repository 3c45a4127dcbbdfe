package com.rennetor.pelroro.features.profile.data.dto.response.address

import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressUiModel

/**
 * Copies each field unchanged; a null country stays null instead of being mapped.
 */
fun CreateUserAddressResponse.toDomain() = CreateUserAddressUiModel(
    addressTitle = addressTitle,
    country = country?.toDomain(),
    firstName = firstName,
    id = id,
    lastName = lastName,
    line1 = line1,
    postalCode = postalCode,
    errorMessage = errorMessage,
    isSuccess = isSuccess
)
