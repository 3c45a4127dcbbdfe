/*
 * Verification-code send result for the UI; all three fields are nullable and default to null.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class SendPaymentOnDeliveryVerificationCodeUiModel(
    val success: Boolean? = null,
    val message: String? = null,
    val message2: String? = null
):UiModelMarker
