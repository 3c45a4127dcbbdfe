package com.rennetor.pelroro.features.splash.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName

data class CreateAccessTokenRequestDto(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("grant_type")
    val grantType: String
) : UseCaseParams {
    /**
     * Keys repeat the SerializedName names so the map and the annotated fields agree. All three values are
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
