/*
 * Wraps a nullable list of addresses as a UiModelMarker, defaulting to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.useraddress

import common.UiModelMarker

data class UserAddressContainerUiModel(
    val addresses: ArrayList<UserAddressUiModel>? = null
) : UiModelMarker
