/*
 * Cancel-order response for the UI; both fields default to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import common.UiModelMarker

data class CancelOrderUiModel(
    val message: String? = null,
    val success: Boolean? = null
) : UiModelMarker
