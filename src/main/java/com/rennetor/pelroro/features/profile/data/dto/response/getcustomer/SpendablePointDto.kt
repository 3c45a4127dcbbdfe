/*
 * Holds a spendable point summary with nullable fields and maps each one by name into
 * SpendablePointUiModel.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.getcustomer

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.SpendablePointUiModel

data class SpendablePointDto(
    val discountAmount: Double?,
    val message: String?,
    val pointAmount: Double?,
    val spendableStatus: Int?
)
/**
 * Nothing is validated here, so a null spendableStatus stays null in the UI model.
 */
fun SpendablePointDto.toDomain(): SpendablePointUiModel {
    return SpendablePointUiModel(
        discountAmount = discountAmount,
        message = message,
        pointAmount = pointAmount,
        spendableStatus = spendableStatus
    )
}
