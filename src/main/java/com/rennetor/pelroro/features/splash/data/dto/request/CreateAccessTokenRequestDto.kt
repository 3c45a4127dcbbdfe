package com.rennetor.pelroro.features.splash.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName as b_2

data class CreateAccessTokenRequestDto(
    @b_2("client_id")
    val clientId: String,
    @b_2("client_secret")
    val clientSecret: String,
    @b_2("grant_type")
    val grantType: String
) : UseCaseParams {
    /**
     * Keys repeat the b_2 names so the map and the annotated fields agree. All three values are
     * always sent, even when blank.
     */
    fun toFieldMap(): Map<String, String> {
        return mapOf(
            "client_id" to clientId,
            "client_secret" to clientSecret,
            "grant_type" to grantType
        )
    }
}
