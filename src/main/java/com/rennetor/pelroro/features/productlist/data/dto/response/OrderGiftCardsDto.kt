/*
 * One gift card's number and type, with the points used given as a PriceDto.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class OrderGiftCardsDto(
    val cardNumber: String?,
    val cardType: String?,
    val usedCardPoint: PriceDto?
)
