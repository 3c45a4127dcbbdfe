/*
 * Pairs a gift card amount, kept as text, with a nullable active flag.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.response

data class GiftCardScaleDto(
    val giftCardAmount: String?,
    val isActive : Boolean?
)
