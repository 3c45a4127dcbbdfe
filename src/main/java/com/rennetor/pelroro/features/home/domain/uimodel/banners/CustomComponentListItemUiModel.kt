/*
 * Describes one list entry with media, text, URL and deeplink data; every field is nullable and
 * defaults to null, so readers must handle absence.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.banners

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel

/**
 * Unlike the banner models in this package, this class does not implement UiModelMarker.
 */
data class CustomComponentListItemUiModel(
    val appMedia: AppMediaUiModel? = null,
    val appQuery: String? = null,
    val code: String? = null,
    val title: String? = null,
    val url: String? = null,
    val description: String? = null,
    val htmlContent: String? = null,
    val textPosition: String? = null,
    val appDeeplinkUiModel: GetDeeplinkUiModel? = null
)
