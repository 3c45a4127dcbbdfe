/*
 * Holds the reply to a two-factor verification change and maps it to
 * UpdateTwoFactorVerificationUiModel.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.passwordandsecurity

import androidx.annotation.Keep
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateTwoFactorVerificationUiModel

@Keep
data class UpdateTwoFactorVerificationResponse(
    val message: String?,
    val success: Boolean?,
)

/**
 * Passes both nullable fields in the order message, then success.
 */
fun UpdateTwoFactorVerificationResponse.toDomain() =
    UpdateTwoFactorVerificationUiModel(message, success)
