/*
 * Carries optional points and number strings, both null by default, as a UI model.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class GetPointsForCartUiModel(
    val points: String? = null,
    val number: String? = null
):UiModelMarker
