/*
 * Holds the login reply for the UI, with every field defaulting to null.
 */
package com.rennetor.pelroro.features.login.domain.uimodel

import common.UiModelMarker

data class LoginUiModel(
    val success: Boolean? = null,
    val message: String? = null,
    val message2: String? = null
) : UiModelMarker
