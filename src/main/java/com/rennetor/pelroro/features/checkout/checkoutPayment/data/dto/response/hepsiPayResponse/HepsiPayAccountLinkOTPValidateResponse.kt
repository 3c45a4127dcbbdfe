/*
 * Holds the nullable fields returned when a HepsiPay account link's one-time code is validated,
 * and maps them unchanged into the matching UI model, so any missing field stays null downstream.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountLinkOTPValidateUiModel

data class HepsiPayAccountLinkOTPValidateResponse (
    val message: String?,

    val messageCode: String?,

    val otpRequired: Boolean?,

    val success: Boolean?,

    val type: String?,

    val userMessage: String?,

    val userMessageTitle: String?


) {
    /**
     * All seven values go in by position, so their order must follow the UI model constructor's
     * parameters; swapping two String? fields would still compile.
     */
    fun toDomain(): HepsiPayAccountLinkOTPValidateUiModel {
        return HepsiPayAccountLinkOTPValidateUiModel(
            message, messageCode, otpRequired, success, type, userMessage, userMessageTitle
        )
    }
}
