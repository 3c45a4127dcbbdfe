/*
 * Carries one point entry from a response, with every field nullable, and maps it to a
 * PointUiModel.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.PointUiModel

data class PointDto(
    val actionType: Int?,
    val amount: String?,
    val createDate: String?,
    val expireDate: String?,
    val name: String?,
    val referenceNumber: String?
)

/**
 * Adds no defaults and does no parsing: nulls and the string amount pass through unchanged.
 */
fun PointDto.toDomain(): PointUiModel {
    return PointUiModel(
        actionType = actionType,
        amount = amount,
        createDate = createDate,
        expireDate = expireDate,
        name = name,
        referenceNumber = referenceNumber
    )
}
