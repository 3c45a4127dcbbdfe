/*
 * Reports whether an address deletion succeeded; defaults to null when unset.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import common.UiModelMarker

data class DeleteUserAddressUiModel(
    val isSuccess: Boolean? = null
) : UiModelMarker
