/*
 * Maps a cart points response to its UI model by copying points and number unchanged, nulls
 * included.
 */
@file:JvmName("GetPointsForCartResponseDtoKt")

package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPointsForCartUiModel

fun GetPointsForCartResponseDto.toDomain(): GetPointsForCartUiModel {
    return GetPointsForCartUiModel(
        points = points,
        number = number
    )
}
