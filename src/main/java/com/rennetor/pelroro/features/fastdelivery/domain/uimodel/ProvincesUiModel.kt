/*
 * Bundles the province list with its display strings; every field is nullable and defaults to
 * null, so the model can be built from any subset.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import common.UiModelMarker

data class ProvincesUiModel(
    val fontSizeAndroid: String? = null,
    val provinces: ArrayList<ProvinceUiModel>? = null,
    val text: String? = null,
    val title: String? = null
): UiModelMarker {
    override fun toString():String {
        return "ProvincesUiModel(fontSizeAndroid=$fontSizeAndroid, provinces=$provinces, text=$text, title=$title)"
    }
}
