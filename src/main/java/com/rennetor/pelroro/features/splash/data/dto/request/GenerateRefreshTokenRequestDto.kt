/*
 * Carries client, grant and username-password values as use-case input. All five are required, so
 * toFieldMap sends every one, blank values included.
 */
package com.rennetor.pelroro.features.splash.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName

data class GenerateRefreshTokenRequestDto(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("grant_type")
    val grantType: String,
    val username: String,
    val password: String
) : UseCaseParams {
    /**
     * Keys match the serialized names; username and password have no annotation, so their field
     * names serve as keys.
     */
    fun toFieldMap(): Map<String, String> {
        return mapOf(
            "client_id" to clientId,
            "client_secret" to clientSecret,
            "grant_type" to grantType,
            "username" to username,
            "password" to password
        )
    }
}
