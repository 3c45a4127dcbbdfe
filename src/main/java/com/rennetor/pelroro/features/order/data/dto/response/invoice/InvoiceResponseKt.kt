/*
 * Copies the three nullable invoice fields into InvoiceUiModel by position, unchanged.
 */
@file:JvmName("InvoiceResponseKt")

package com.rennetor.pelroro.features.order.data.dto.response.invoice

import com.rennetor.pelroro.features.order.domain.uimodel.invoice.InvoiceUiModel

fun InvoiceResponse.toDomain() = InvoiceUiModel(
    isSuccess, message, url
)
