/*
 * Turns a GenerateRefreshTokenResponse into one of two UI models. When the response leaves
 * favCount, pelroroCardStatus or waitingrating null, the value comes from the access token's JWT
 * claims. All other fields are copied unchanged.
 */
package com.rennetor.pelroro.features.splash.data.dto.response

import com.auth0.android.jwt.JWT
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateRefreshTokenUiModel

/**
 * Returns null instead of throwing when the token is null or cannot be parsed, so a bad token only
 * turns off the claim fallback.
 */
private fun parseJwt(token: String?): JWT? {
    return try {
        token?.let { JWT(it) }
    } catch (_: Exception) {
        null
    }
}

fun GenerateRefreshTokenResponse.toDomainModelAccessToken(): GenerateAccessTokenUiModel {
    // Only the access token is decoded, never the refresh token. For example, favCount null with a
    // fav_count claim of 3 gives 3, and with no claim gives 0.
    val jwt = parseJwt(accessToken)

    // Fields missing from the response are read from the access token's claims
    val finalFavCount = (favCount ?: jwt?.getClaim("fav_count")?.asInt()) ?: 0
    // Unlike the other two fields, card status has no default and stays null when neither source
    // supplies it.
    val finalPelroroCardStatus = pelroroCardStatus ?: jwt?.getClaim("pelroroCardStatus")?.asString()
    // A false from the response wins over a true claim, because the elvis operator only skips a
    // null.
    val finalWaitingRating = (waitingrating ?: jwt?.getClaim("waitingrating")?.asBoolean()) ?: false

    return GenerateAccessTokenUiModel(
        accessToken = accessToken,
        expiresIn = expiresIn,
        favCount = finalFavCount,
        pelroroCardStatus = finalPelroroCardStatus,
        refreshToken = refreshToken,
        scope = scope,
        tokenType = tokenType,
        waitingrating = finalWaitingRating
    )
}

fun GenerateRefreshTokenResponse.toDomainModelRefreshToken(): GenerateRefreshTokenUiModel {
    val jwt = parseJwt(accessToken)

    // Fields missing from the response are read from the access token's claims
    val finalFavCount = (favCount ?: jwt?.getClaim("fav_count")?.asInt()) ?: 0
    val finalPelroroCardStatus = pelroroCardStatus ?: jwt?.getClaim("pelroroCardStatus")?.asString()
    val finalWaitingRating = (waitingrating ?: jwt?.getClaim("waitingrating")?.asBoolean()) ?: false

    return GenerateRefreshTokenUiModel(
        accessToken = accessToken,
        expiresIn = expiresIn,
        favCount = finalFavCount,
        pelroroCardStatus = finalPelroroCardStatus,
        refreshToken = refreshToken,
        scope = scope,
        tokenType = tokenType,
        waitingrating = finalWaitingRating
    )
}
