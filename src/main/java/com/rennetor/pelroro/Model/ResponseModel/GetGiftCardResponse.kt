/*
 * Carries gift card texts, a title, physical and digital codes and image sources, plus minimum and
 * maximum amounts, all defaulting to null.
 */
package com.rennetor.pelroro.Model.ResponseModel

data class GetGiftCardResponse(
	val messageText: String? = null,
	val mailText: String? = null,
	val minGiftCardAmount: Double? = null,
	val maxGiftCardAmount: Double? = null,
	val digitalGiftCardCode: String? = null,
	val giftCardCode: String? = null,
	val title: String? = null,
	val imgSrc: String? = null,
	val digitalImgSrc: String? = null
)
