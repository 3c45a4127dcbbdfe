/*
 * Pairs a gift card amount, stored as a string, with a nullable active flag.
 */
package com.rennetor.pelroro.features.giftcard.domain.uimodel

data class GiftCardScaleUiModel(
    val giftCardAmount: String? = null,
    val isActive: Boolean? = null
)
