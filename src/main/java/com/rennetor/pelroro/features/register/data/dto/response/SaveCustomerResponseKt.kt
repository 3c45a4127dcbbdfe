/*
 * Maps a SaveCustomerResponse into SaveCustomerUiModel, copying its four fields by name without
 * changing any value.
 */
package com.rennetor.pelroro.features.register.data.dto.response

import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerUiModel

fun SaveCustomerResponse.toDomain() = SaveCustomerUiModel(
    customerCode = customerCode,
    responseCode = responseCode,
    responseMessage = responseMessage,
    cardNumber = cardNumber
)
