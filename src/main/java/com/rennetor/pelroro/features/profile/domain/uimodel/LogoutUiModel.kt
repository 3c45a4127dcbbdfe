/*
 * Carries the result of a logout as a success flag and an optional message.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import common.UiModelMarker

data class LogoutUiModel(
    val success: Boolean,
    val message: String? = null
) : UiModelMarker
