package com.rennetor.pelroro.features.splash.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable; the last three may be missing and then come from the access token.
 */
data class GenerateRefreshTokenResponse(
    @b_2("access_token")
    val accessToken: String?,
    @b_2("expires_in")
    val expiresIn: Int?,
    @b_2("refresh_token")
    val refreshToken: String?,
    @b_2("scope")
    val scope: String?,
    @b_2("token_type")
    val tokenType: String?,

    @b_2("pelroroCardStatus")
    val pelroroCardStatus: String?,
    @b_2("fav_count")
    val favCount: Int?,
    @b_2("waitingrating")
    val waitingrating: Boolean?
)
