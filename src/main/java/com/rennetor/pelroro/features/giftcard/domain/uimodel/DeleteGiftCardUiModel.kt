/*
 * Holds the fields of a gift card delete response, all nullable and defaulting to null.
 */
package com.rennetor.pelroro.features.giftcard.domain.uimodel

import common.UiModelMarker

data class DeleteGiftCardUiModel(
    val success: Boolean? = null,
    val message: String? = null,
    val message2: String? = null
) : UiModelMarker
