/*
 * Holds spendable point details from a response and converts them to a SpendablePointDetailUiModel
 * field by field.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.SpendablePointDetailUiModel

data class SpendablePointDetailDto(
    val availableAmount: Double?,
    val expireDate: String?,
    val mainPointCode: Int?,
    val pointCode: String?,
    val mainPointText: String?
)

/**
 * Keeps availableAmount as a nullable Double and mainPointCode as a nullable Int, and defaults
 * none of them.
 */
fun SpendablePointDetailDto.toDomain(): SpendablePointDetailUiModel {
    return SpendablePointDetailUiModel(
        availableAmount = availableAmount,
        expireDate = expireDate,
        mainPointCode = mainPointCode,
        pointCode = pointCode,
        mainPointText = mainPointText
    )
}
