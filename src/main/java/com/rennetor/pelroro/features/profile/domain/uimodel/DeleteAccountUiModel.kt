/*
 * Holds a delete-account response; every field is nullable and defaults to null.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import common.UiModelMarker

data class DeleteAccountUiModel(
    val success: Boolean? = null,
    val message: String? = null,
    val responseCode: String? = null,
    val responseMessage: String? = null,
) : UiModelMarker
