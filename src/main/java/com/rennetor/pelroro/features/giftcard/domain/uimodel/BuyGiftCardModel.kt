/*
 * Mutable state for the gift card purchase form: every property is a var with a default, so an
 * empty instance can be filled in place, and the amount bounds start as null.
 */
package com.rennetor.pelroro.features.giftcard.domain.uimodel

data class BuyGiftCardModel(
    var priceType: Boolean = false,
    var giftCardPrice: Int = 0,
    var otherPriceFocus: Boolean = false,
    var checkBoxFlag: Boolean = false,
    var message: String? = null,
    var customerEmail: String? = null,
    var customerEmailAgain: String? = null,
    var minGiftCardAmount: Double? = null,
    var maxGiftCardAmount: Double? = null,
    var customerName: String? = null,
    var giftCardCode: String? = null,
    var giftCardDetail: GiftCardUiModel? = null,
    var selectedMedia: String = ""
)
