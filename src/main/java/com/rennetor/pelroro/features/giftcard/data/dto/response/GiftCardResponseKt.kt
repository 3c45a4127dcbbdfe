/*
 * Builds the gift card UI model from the response, passing most fields through unchanged and
 * converting each scale entry.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.response

import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardUiModel

fun GiftCardResponse.toDomain() : GiftCardUiModel {
    return GiftCardUiModel(
        messageText,
        mailText,
        minGiftCardAmount,
        maxGiftCardAmount,
        digitalGiftCardCode,
        giftCardCode,
        title,
        imgSrc,
        digitalImgSrc,
        digitalGiftCardImages,
        giftCardScaleList?.mapTo(ArrayList()) { it.toDomain() }
    )
}
