/*
 * Carries an optional result message, which stays null unless one is set.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import common.UiModelMarker

data class RemoveGiftCardFromCartUiModel(
    val message : String? = null
): UiModelMarker
