/*
 * Holds a carousel's banner collection and its transition settings as nullable fields that default
 * to null, so any subset may be supplied.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.banners

import common.UiModelMarker
import java.util.ArrayList

/**
 * Duration and order number are kept as strings, not numbers, and autoTransition may be null as
 * well as true or false.
 */
data class CmsCarouselComponentsUiModel(
    val appSimpleBannerCollection: ArrayList<BannerCollectionUiModel>? = null,
    val autoTransition: Boolean? = null,
    val transitionDuration: String? = null,
    val transition: String? = null,
    val orderNumber: String? = null
) : UiModelMarker
