/*
 * Carries the values for a token request and serves as use-case input through UseCaseParams. The
 * client and grant values are always sent. The optional username, password, refresh token and
 * captcha answer are added to the form fields only when they hold text.
 */
package com.rennetor.pelroro.features.splash.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName

data class GenerateAccessTokenRequestDto(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("grant_type")
    val grantType: String,
    val username: String? = null,
    val password: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    val captchaResponse: String? = null,
    val twoFactorOTP: String? = null
) : UseCaseParams {
    /**
     * Fills a LinkedHashMap, so the three required keys come first, followed by each optional key
     * that passes its check.
     */
    fun toFieldMap(): Map<String, String> {
        val fieldMap = mutableMapOf<String, String>()

        fieldMap["client_id"] = clientId
        fieldMap["client_secret"] = clientSecret
        fieldMap["grant_type"] = grantType
        // Null, empty and whitespace-only values are all skipped, so username = "  " adds no key.
        if (!username.isNullOrBlank())
            fieldMap["username"] = username
        if (!password.isNullOrBlank())
            fieldMap["password"] = password
        if (!refreshToken.isNullOrBlank())
            fieldMap["refresh_token"] = refreshToken
        if (!captchaResponse.isNullOrBlank())
            fieldMap["captchaResponse"] = captchaResponse

        return fieldMap
    }
}
