/*
 * Holds a result's status, message texts and otp-required flag as read-only UI model fields, each
 * optional and null by default.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class HepsiPayAccountLinkOTPValidateUiModel(
    val message: String? = null,
    val messageCode: String? = null,
    val otpRequired: Boolean? = null,
    val success: Boolean? = null,
    val type: String? = null,
    val userMessage: String? = null,
    val userMessageTitle: String? = null
):UiModelMarker
