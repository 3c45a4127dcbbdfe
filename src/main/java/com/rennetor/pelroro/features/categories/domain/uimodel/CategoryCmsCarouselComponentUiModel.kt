/*
 * Describes one carousel: its banner list plus transition settings, all nullable and defaulting to
 * null.
 */
package com.rennetor.pelroro.features.categories.domain.uimodel

data class CategoryCmsCarouselComponentUiModel(
    val appSimpleBannerCollection: ArrayList<AppSimpleBannerCollectionUiModel>?=null,
    val autoTransition: Boolean?=null,
    val transition: String?=null,
    val transitionDuration: String?=null
)
