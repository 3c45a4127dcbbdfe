/*
 * Holds an optional numeric response code and message, both defaulting to null.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import common.UiModelMarker

data class SendOtpUiModel(
    val responseCode: Int? = null,
    val responseMessage: String? = null
) : UiModelMarker
