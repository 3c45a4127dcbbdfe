/*
 * Wraps a nullable province list that is null by default, which differs from an empty list.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import common.UiModelMarker

data class GetAddressProvincesListUiModel(
    val provinces: ArrayList<AddressProvinceUiModel>? = null
) : UiModelMarker
