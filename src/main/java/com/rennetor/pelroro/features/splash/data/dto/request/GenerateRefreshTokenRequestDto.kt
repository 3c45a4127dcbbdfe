package com.rennetor.pelroro.features.splash.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName as b_2

data class GenerateRefreshTokenRequestDto(
    @b_2("client_id")
    val clientId: String,
    @b_2("client_secret")
    val clientSecret: String,
    @b_2("grant_type")
    val grantType: String,
    val username: String,
    val password: String
) : UseCaseParams {
    /**
     * All five fields are non-null and always sent, even when blank. Unlike
     * GenerateAccessTokenRequestDto, no empty value is dropped.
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
