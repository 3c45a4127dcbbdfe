package com.rennetor.pelroro.features.profile.data.dto.response.otp

import java.util.ArrayList

/**
 * Mapped in ValidateOtpDto.kt; expiration stays an unparsed string.
 */
data class TokenDto(
    val expiration: String?,
    val scope: ArrayList<String>?,
    val tokenType: String?,
    val value: String?
)
