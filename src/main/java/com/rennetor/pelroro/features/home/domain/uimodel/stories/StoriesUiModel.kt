/*
 * Holds the nullable slider, paragraph and banner lists for one stories entry, plus a mutable flag
 * that records whether its animation has started.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.stories

import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel
import common.UiModelMarker
import java.util.ArrayList

data class StoriesUiModel(
    val cmsSliders: ArrayList<CmsSlidersUiModel>? = null,
    val paragraphComponents: ArrayList<Any>? = null,
    val simpleBanners: ArrayList<SimpleBannerUiModel>? = null,
    var isAnimationStarted: Boolean = false
) : UiModelMarker
