/*
 * Carries one-time-password details (masked phone number, two references, remaining expiry
 * seconds) and maps them unchanged into the UI model.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.OtpProcessInformationUiModel

data class OtpProcessInformation(
    val maskedGsmNumber: String?,
    val otpIdReference: String?,
    val otpReferenceCode: String?,
    val remainingExpirationSeconds: Int?
) {
    /**
     * Arguments pass by position, and the two reference strings share a type, so swapping them
     * would still compile.
     */
    fun toDomain(): OtpProcessInformationUiModel = OtpProcessInformationUiModel(
        maskedGsmNumber, otpIdReference, otpReferenceCode, remainingExpirationSeconds
    )
}
