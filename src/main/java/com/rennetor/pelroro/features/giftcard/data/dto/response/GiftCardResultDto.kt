/*
 * Holds one gift card entry from a response; every field may be null.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.response

data class GiftCardResultDto(
    val endDate: String?,
    val giftCardLeftAmount: Double?,
    val giftCardNumber: String?,
    val giftCardType: String?,
    val startDate: String?,
    val viewText: String?,
    val viewUrl: String?
)
