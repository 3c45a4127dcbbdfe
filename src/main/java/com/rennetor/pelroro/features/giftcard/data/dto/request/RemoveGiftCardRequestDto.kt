/*
 * Holds the user, carts value and gift code for a gift card removal.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.request

import usecase.UseCaseParams

data class RemoveGiftCardRequestDto(
    val user: String,
    val carts: String,
    val giftCode: String
) : UseCaseParams
