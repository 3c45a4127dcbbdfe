/*
 * Maps a PointDto onto a PointUiModel with a one-to-one field copy.
 */
@file:JvmName("PointDtoKt")

package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PointUiModel

/**
 * The amount and both dates stay unparsed strings and nulls are kept. No parsing or formatting
 * happens here.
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
