/*
 * Holds the data for a simple banner: a localized link, its media and a deeplink.
 */
package com.rennetor.pelroro.features.categories.domain.uimodel

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.AppMediaUiModel

/**
 * Every field is nullable and defaults to null, so an instance can be built with any subset of
 * them, or none.
 */
data class AppSimpleBannerCollectionUiModel(
    val appLocalizedUrlLink: String? = null,
    val appMedia : AppMediaUiModel? = null,
    val appDeeplinkUiModel : GetDeeplinkUiModel? = null
)
