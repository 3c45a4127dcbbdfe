/*
 * Holds a token response for the UI layer; every field is nullable and defaults to null, so any
 * subset can be built.
 */
package com.rennetor.pelroro.features.splash.domain.uimodel

import common.UiModelMarker

data class GenerateRefreshTokenUiModel(
    val accessToken: String? = null,
    val expiresIn: Int? = null,
    val favCount: Int? = null,
    val pelroroCardStatus: String? = null,
    val refreshToken: String? = null,
    val scope: String? = null,
    val tokenType: String? = null,
    val waitingrating: Boolean? = null,
) : UiModelMarker
