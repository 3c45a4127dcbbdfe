/*
 * Carries optional display data for a simple home banner, such as text, media, links and a
 * deeplink; every property defaults to null.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.banners

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import common.UiModelMarker

data class SimpleBannerUiModel(
    val appMedia: AppMediaUiModel? = null,
    val appLocalizedUrlLink: String? = null,
    var appAfterText: String? = null,
    var appBeforeText: String? = null,
    val appTitle: String? = null,
    val appOnText: String? = null,
    val appDeeplink: GetDeeplinkUiModel? = null,
    val orderNumber: String? = null,
    val appDescription: String? = null,
    val media: AppMediaUiModel? = null,
    val appImage: AppMediaUiModel? = null,
    val isAppExpressBanner: Boolean? = null,
    val accessibilityDescription : String ?= null
): UiModelMarker
