/*
 * Copies a card bonus-points response into GetCardBonusPointsUiModel field for field, nulls
 * included.
 */
@file:JvmName("GetCardBonusPointResponseDtoKt")

package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetCardBonusPointsUiModel

fun GetCardBonusPointResponseDto.toDomain(): GetCardBonusPointsUiModel {
    // The last five arguments are positional and rely on the constructor's parameter order.
    return GetCardBonusPointsUiModel(
        amount = amount,
        bank = bank,
        cardProgramName = cardProgramName,
        currency,
        date, message ,points,status
    )
}
