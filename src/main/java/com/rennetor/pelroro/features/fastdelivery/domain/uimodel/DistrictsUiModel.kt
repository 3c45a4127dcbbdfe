/*
 * Wraps the district list, which may be null as well as empty.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import common.UiModelMarker

data class DistrictsUiModel(
    val districts: ArrayList<DistrictUiModel>? = null
) : UiModelMarker
