/*
 * Same shape as the payment-on-delivery model: three nullable fields, each defaulting to null.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class SendUsePelroroCardPointVerificationCodeUiModel(
    val success: Boolean? = null,
    val message: String? = null,
    val message2: String? = null
):UiModelMarker
