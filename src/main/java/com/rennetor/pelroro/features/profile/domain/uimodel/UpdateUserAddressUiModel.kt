/*
 * Holds an address update reply, and both fields default to null when absent.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import common.UiModelMarker

data class UpdateUserAddressUiModel(
    val success: Boolean? = null,
    val message: String? = null
) : UiModelMarker
