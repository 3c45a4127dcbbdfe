/*
 * Holds one cart status string, which stays null unless supplied.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import common.UiModelMarker

data class CheckCartStatusUiModel (
    val cartStatus: String? = null
): UiModelMarker
