/*
 * Holds OTP details. All four fields are nullable but have no defaults, so each one must be
 * passed.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

data class OtpProcessInformationUiModel(
    val maskedGsmNumber: String?,
    val otpIdReference: String?,
    val otpReferenceCode: String?,
    val remainingExpirationSeconds: Int?
)
