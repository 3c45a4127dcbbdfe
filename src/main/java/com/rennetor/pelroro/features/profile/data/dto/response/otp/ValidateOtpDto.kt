package com.rennetor.pelroro.features.profile.data.dto.response.otp

import com.rennetor.pelroro.features.profile.domain.uimodel.TokenUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpUiModel

data class ValidateOtpDto(
    val isValid: Boolean?,
    val responseCode: Int?,
    val responseMessage: String?,
    val token: TokenDto?
)

/**
 * The safe call means a missing token gives a null token in the UI model, not an empty
 * TokenUiModel, while the other fields pass unchanged.
 */
fun ValidateOtpDto.toDomain(): ValidateOtpUiModel {
    return ValidateOtpUiModel(
        isValid = isValid,
        responseCode = responseCode,
        responseMessage = responseMessage,
        token = token?.toDomain()
    )
}

fun TokenDto.toDomain(): TokenUiModel {
    return TokenUiModel(
        expiration = expiration,
        scope = scope,
        tokenType = tokenType,
        value = value
    )
}
