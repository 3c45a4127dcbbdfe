/*
 * Holds an optional registration result flag and message, both defaulting to null.
 */
package com.rennetor.pelroro.features.register.domain.uimodel

import common.UiModelMarker

data class RegisterUserResultUiModel(
    val success: Boolean? = null,
    val message: String? = null
) : UiModelMarker
