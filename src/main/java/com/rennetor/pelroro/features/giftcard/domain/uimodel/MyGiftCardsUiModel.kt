/*
 * Holds a gift card list response; every field, including the string isSuccess, defaults to null.
 */
package com.rennetor.pelroro.features.giftcard.domain.uimodel

import common.UiModelMarker

data class MyGiftCardsUiModel(
    val isSuccess:String? = null,
    val message:String? = null,
    val myGiftCards: List<GiftCardResultUiModel>? = null
) : UiModelMarker
