/*
 * Carries client credentials plus a token and its type hint. Gson takes the JSON keys from each
 * SerializedName, while toFieldMap builds the same keys by hand as a flat string map.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import com.google.gson.annotations.SerializedName

data class LogoutRequestDto(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("token_type_hint")
    val tokenTypeHint: String = "access_token",
) {
    /**
     * These keys are written by hand and must match each SerializedName.
     */
    fun toFieldMap(): Map<String, String> {
        // Always yields four entries; tokenTypeHint is "access_token" unless the caller passed
        // another hint.
        return mapOf(
            "client_id" to clientId,
            "client_secret" to clientSecret,
            "token" to token,
            "token_type_hint" to tokenTypeHint
        )
    }
}
