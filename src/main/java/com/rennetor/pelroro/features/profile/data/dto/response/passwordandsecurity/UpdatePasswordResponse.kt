/*
 * Holds the password-update reply, where both fields may be null, and maps it to
 * UpdatePasswordUiModel.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.passwordandsecurity

import androidx.annotation.Keep
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdatePasswordUiModel

@Keep
data class UpdatePasswordResponse(
    val message: String?,
    val success: Boolean?,
)

/**
 * Passes message, then success, with no defaults applied to nulls.
 */
fun UpdatePasswordResponse.toDomain() = UpdatePasswordUiModel(message, success)
