/*
 * Represents a response with no fields as one shared object instance.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.passwordandsecurity

import androidx.annotation.Keep
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPUiModel

@Keep
data object ResendTwoFactorOTPResponse

/**
 * Returns ResendTwoFactorOTPUiModel by name, with no constructor call.
 */
fun ResendTwoFactorOTPResponse.toDomain() = ResendTwoFactorOTPUiModel
