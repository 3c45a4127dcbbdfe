/*
 * Holds an OTP check reply, and every field defaults to null, including the nested token.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import common.UiModelMarker

data class ValidateOtpUiModel(
    val isValid: Boolean? = null,
    val responseCode: Int? = null,
    val responseMessage: String? = null,
    val token: TokenUiModel? = null
) : UiModelMarker
