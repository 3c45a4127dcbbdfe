/*
 * Add-to-cart result fields, each nullable with a null default, so any subset can be supplied; the
 * class is marked as a UiModelMarker.
 */
package com.rennetor.pelroro.features.giftcard.domain.uimodel

import com.rennetor.pelroro.features.order.domain.uimodel.EntryUiModel
import common.UiModelMarker

data class AddGiftCardToCartUiModel(
    val entry: EntryUiModel? = null,
    val quantity: Int? = null,
    val quantityAdded: Int? = null,
    val statusCode: String? = null,
    val statusMessage: String? = null
) : UiModelMarker
