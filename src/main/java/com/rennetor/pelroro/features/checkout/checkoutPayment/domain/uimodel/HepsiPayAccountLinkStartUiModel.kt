/*
 * Carries the result of starting a HepsiPay account link; every field is nullable and defaults to
 * null.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

/**
 * Only isInitialOtp is a var, so it can change after construction and still counts in equals and
 * hashCode.
 */
data class HepsiPayAccountLinkStartUiModel(
    val message: String? = null,
    val messageCode: String? = null,
    val otpRequired: Boolean? = null,
    val success: Boolean? = null,
    val type: String? = null,
    val userMessage: String? = null,
    val userMessageTitle: String? = null,
    val otpProcessInformation: OtpProcessInformationUiModel? = null,
    var isInitialOtp: Boolean? = null,
) : UiModelMarker
