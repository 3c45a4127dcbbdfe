/*
 * Holds an access token with its expiry, scope and type.
 */
package com.rennetor.pelroro.features.register.data.dto.response

data class GenerateOtpTokenResponse(
    val access_token: String,
    val expires_in: Int,
    val scope: String,
    val token_type: String
)
