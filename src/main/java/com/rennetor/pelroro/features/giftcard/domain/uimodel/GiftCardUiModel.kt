/*
 * Carries the data for a gift card screen; every field has a default, so an instance can be built
 * from any subset of values.
 */
package com.rennetor.pelroro.features.giftcard.domain.uimodel

import common.UiModelMarker

data class GiftCardUiModel(
    val messageText: String? = null,
    val mailText: String? = null,
    val minGiftCardAmount: Double? = null,
    val maxGiftCardAmount: Double? = null,
    val digitalGiftCardCode: String? = null,
    val giftCardCode: String? = null,
    val title: String? = null,
    val imgSrc: String? = null,
    val digitalImgSrc: String? = null,
    val digitalGiftCardImages: ArrayList<String>? = null,
    val giftCardScaleList: ArrayList<GiftCardScaleUiModel>? = null,
    var giftCardSelected: Boolean = true,
    var otherPriceSelected: Boolean = false,
    var giftCardPrice: Int = 0
) : UiModelMarker
