/*
 * Fast delivery name and location down to neighborhood, all nullable, marked with UiModelMarker.
 */
package com.rennetor.pelroro.features.home.domain.uimodel

import common.UiModelMarker

data class FastDeliveryUiModel(
    val name: String? = null,
    val provinceName: String? = null,
    val districtName: String? = null,
    val neighborhoodName: String? = null
) : UiModelMarker
