/*
 * Holds the user, cart code and gift card code for a gift card deletion.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.request

import usecase.UseCaseParams

data class DeleteGiftCardRequestDto(
    val user: String,
    val cartCode: String,
    val giftCardCode: String
) : UseCaseParams
