/*
 * Holds two optional saved-card payment type strings, one preselected and one highlighted.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class PrioritySavedCardPaymentModeUiModel(
    val preselectedSavedCardPaymentType: String? = null,
    val highlightSavedCardPaymentType: String? = null
) : UiModelMarker
