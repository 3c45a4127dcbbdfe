/*
 * Holds one gift card's number, type, start and end dates, remaining amount and view text and
 * link, each nullable and defaulting to null.
 */
package com.rennetor.pelroro.features.giftcard.domain.uimodel

data class GiftCardResultUiModel(
    val endDate: String? = null,
    val giftCardLeftAmount: Double? = null,
    val giftCardNumber: String? = null,
    val giftCardType: String? = null,
    val startDate: String? = null,
    val viewText: String? = null,
    val viewUrl: String? = null
)
