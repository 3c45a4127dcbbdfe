/*
 * Wraps a list of DistrictUiModel entries; the list is nullable and defaults to null.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import common.UiModelMarker

data class NeighborhoodsUiModel(
    val neighborhoods: ArrayList<DistrictUiModel>? = null
): UiModelMarker
