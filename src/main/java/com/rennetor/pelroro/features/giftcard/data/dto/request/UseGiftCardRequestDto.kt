/*
 * Use-case params with the user, cart and gift card codes, an SMS flag and a nullable SMS code.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.request

import usecase.UseCaseParams

data class UseGiftCardRequestDto(
    val user: String,
    val cartCode: String,
    val giftCardCode: String,
    val sendSms: Boolean,
    val smsCode: String?
) : UseCaseParams
