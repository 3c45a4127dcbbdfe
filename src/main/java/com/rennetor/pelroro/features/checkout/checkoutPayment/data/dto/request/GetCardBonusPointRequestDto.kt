/*
 * Combines user and card code with nested card details, typed as UseCaseParams.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class GetCardBonusPointRequestDto(
    val user: String,
    val cardCode: String,
    val cardBonusRequestDto: CardBonusRequestDto
): UseCaseParams
