/*
 * Copies a tax-number lookup reply into GetEntityNameByTaxNumberUiModel field for field, keeping
 * nulls as they are.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberUiModel

fun GetEntityNameByTaxNumberResponse.toDomain() = GetEntityNameByTaxNumberUiModel(
    title = title,
    message = message,
    isValid = isValid
)
