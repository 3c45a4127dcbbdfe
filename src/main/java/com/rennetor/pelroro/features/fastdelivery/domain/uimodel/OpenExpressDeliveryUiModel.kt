/*
 * Carries one three-state flag (true, false or null), and its string form shows only that field's
 * value.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import common.UiModelMarker

data class OpenExpressDeliveryUiModel(
    val openExpressDelivery: Boolean? = null
): UiModelMarker {
    override fun toString():String {
        return "OpenExpressDeliveryUiModel(openExpressDelivery=$openExpressDelivery)"
    }
}
