/*
 * Groups the optional banner, sub-menu list and four carousel components that together describe
 * one categories screen.
 */
package com.rennetor.pelroro.features.categories.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel
import common.UiModelMarker

/**
 * Every field defaults to null, so consumers must handle any absent section.
 */
data class CategoriesUiModel(
    val cmsBannerComponent: BannerCollectionUiModel?=null,
    val cmsComponent: ArrayList<CategorySubMenuUiModel>?=null,
    val menCmsCarouselComponent: CategoryCmsCarouselComponentUiModel?=null,
    val outletCmsCarouselComponent: CategoryCmsCarouselComponentUiModel?=null,
    val womenCmsCarouselComponent: CategoryCmsCarouselComponentUiModel?=null,
    val childCmsCarouselComponent: CategoryCmsCarouselComponentUiModel?=null
):UiModelMarker
