/*
 * Holds the fields of an access-token response for the UI. Every field is nullable and defaults to
 * null, so any subset may be supplied.
 */
package com.rennetor.pelroro.features.splash.domain.uimodel

import common.UiModelMarker

data class GenerateAccessTokenUiModel(
        val accessToken: String? = null,
        val expiresIn: Int? = null,
        val favCount: Int? = null,
        val pelroroCardStatus: String? = null,
        val refreshToken: String? = null,
        val scope: String? = null,
        val tokenType: String? = null,
        val waitingrating: Boolean? = null
) : UiModelMarker
