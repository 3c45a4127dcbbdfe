package com.rennetor.pelroro.features.profile.data.dto.response

import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel

/**
 * Nulls pass through unchanged; LogoutResponse instead maps a missing success to true.
 */
data class EmailVerificationResponse(
    val success: Boolean?,
    val message: String?
) {
    fun toDomain(): EmailVerificationUiModel = EmailVerificationUiModel(
        success = success,
        message = message
    )
}
