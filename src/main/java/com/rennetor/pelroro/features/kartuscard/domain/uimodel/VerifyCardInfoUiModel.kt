/*
 * Holds the verification response's type, code and message, all nullable, and is tagged with
 * UiModelMarker.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import common.UiModelMarker

data class VerifyCardInfoUiModel(
    val type: String?,
    val responseCode: Int?,
    val responseMessage: String?,
) : UiModelMarker
