/*
 * Holds the nullable fields returned when a HepsiPay account link starts, including nested
 * one-time code process details, and maps them into the UI model.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountLinkStartUiModel

data class HepsiPayAccountLinkStartResponse (
    val message: String?,

    val messageCode: String?,

    val otpRequired: Boolean?,

    val success: Boolean?,

    val type: String?,

    val otpProcessInformation: OtpProcessInformation?,

    val userMessage: String?,

    val userMessageTitle: String?

) {
    fun toDomain(): HepsiPayAccountLinkStartUiModel {
        return HepsiPayAccountLinkStartUiModel(
            message, messageCode, otpRequired, success, type, userMessage, userMessageTitle, otpProcessInformation?.toDomain()
        )
    }
}
