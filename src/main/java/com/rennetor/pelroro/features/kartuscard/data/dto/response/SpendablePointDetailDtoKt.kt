/*
 * Maps a SpendablePointDetailDto onto a SpendablePointDetailUiModel.
 */
@file:JvmName("SpendablePointDetailDtoKt")

package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.SpendablePointDetailUiModel

/**
 * Copies all five fields unchanged. availableAmount stays a nullable Double, and the Int
 * mainPointCode and the String pointCode are not converted.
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
