/*
 * Describes the gift card options: message and mail text, the allowed amount range, codes, images
 * and scale entries, all nullable.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.response

data class GiftCardResponse(
    val messageText: String?,
    val mailText: String?,
    val minGiftCardAmount: Double?,
    val maxGiftCardAmount: Double?,
    val digitalGiftCardCode: String?,
    val giftCardCode: String?,
    val title: String?,
    val imgSrc: String?,
    val digitalImgSrc: String?,
    val digitalGiftCardImages: ArrayList<String>?,
    val giftCardScaleList: ArrayList<GiftCardScaleDto>?
)
