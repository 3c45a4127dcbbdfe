/*
 * Update result with two optional messages and a success flag, each null by default.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel

import common.UiModelMarker

data class UpdateDeliveryModesUiModel(
    val message: String? = null,
    val message2: String? = null,
    val success: Boolean? = null
): UiModelMarker
