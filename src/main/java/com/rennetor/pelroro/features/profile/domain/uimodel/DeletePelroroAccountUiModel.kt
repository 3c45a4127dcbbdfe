/*
 * Holds a numeric response code and message; both must be passed, possibly as null.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import common.UiModelMarker

data class DeletePelroroAccountUiModel(
    val responseCode: Int?,
    val responseMessage: String?,
) : UiModelMarker
