/*
 * Wraps a non-null list of PaymentModeUiModel entries, which has no default and must be passed in.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class GetPaymentModesUiModel(
    val paymentModes: ArrayList<PaymentModeUiModel>
) : UiModelMarker
