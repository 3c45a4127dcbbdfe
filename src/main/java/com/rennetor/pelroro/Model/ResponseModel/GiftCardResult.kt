/*
 * Holds one gift card's number, type, dates, remaining amount and view text and URL; with no
 * defaults, each must be passed, though null is accepted.
 */
package com.rennetor.pelroro.Model.ResponseModel

data class GiftCardResult(
	val endDate: String?,
	val giftCardLeftAmount: Double?,
	val giftCardNumber: String?,
	val giftCardType: String?,
	val startDate: String?,
	val viewText: String?,
	val viewUrl: String?
)
