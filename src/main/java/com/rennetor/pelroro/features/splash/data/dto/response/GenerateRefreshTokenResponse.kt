/*
 * Gson maps the token endpoint's JSON keys onto these fields by SerializedName. Each field is
 * nullable, so a missing key leaves its field null.
 */
package com.rennetor.pelroro.features.splash.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * When pelroroCardStatus, favCount or waitingrating is null, the mappers fill it from the access
 * token's claims.
 */
data class GenerateRefreshTokenResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Int?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("token_type")
    val tokenType: String?,

    @SerializedName("pelroroCardStatus")
    val pelroroCardStatus: String?,
    @SerializedName("fav_count")
    val favCount: Int?,
    @SerializedName("waitingrating")
    val waitingrating: Boolean?
)
