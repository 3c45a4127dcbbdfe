/*
 * Copies a response's message, selected store and success flag into the UI model unchanged,
 * keeping any nulls as null.
 */
@file:JvmName("ExpressCheckoutResponseKt")

package com.rennetor.pelroro.features.fastdelivery.data.dto.response.expresscheckout

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ExpressCheckoutUiModel

fun ExpressCheckoutResponse.toDomain(): ExpressCheckoutUiModel {
    return ExpressCheckoutUiModel(message, selectedStore, success)
}
