/*
 * Combines product sliders, banner collections, before and after banner text, a static flag, an
 * order number and an accessibility description. None of its parameters has a default, so callers
 * must pass every argument.
 */
package com.rennetor.pelroro.features.home.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel
import common.UiModelMarker

data class SimpleBannerProductSliderUiModel(
    val appProductSlider: ArrayList<AppProductSliderUiModel>?,
    val appBannerCollection: ArrayList<BannerCollectionUiModel>?,
    val isStaticBanner: Boolean?,
    val appBannerAfterText: String?,
    val appBannerBeforeText: String?,
    val orderNumber: String?,
    val accessibilityDescription: String?
) : UiModelMarker
