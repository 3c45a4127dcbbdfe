/*
 * Carries one spendable point entry with all fields nullable and maps it one to one into its UI
 * model.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.getcustomer

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.SpendablePointDetailUiModel

data class SpendablePointDetailDto(
    val availableAmount: Double?,
    val expireDate: String?,
    val mainPointCode: Int?,
    val mainPointText: String?,
    val pointCode: String?
)
/**
 * Nulls pass through untouched, so consumers must handle a missing amount, date or code.
 */
fun SpendablePointDetailDto.toDomain(): SpendablePointDetailUiModel {
    return SpendablePointDetailUiModel(
        availableAmount = availableAmount,
        expireDate = expireDate,
        mainPointCode = mainPointCode,
        mainPointText = mainPointText,
        pointCode = pointCode
    )
}
