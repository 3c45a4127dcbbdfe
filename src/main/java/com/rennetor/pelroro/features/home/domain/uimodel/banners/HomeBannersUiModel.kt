/*
 * Gathers the home page's banner, slider, carousel, web-story and fast-delivery component lists
 * into one UI model.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.banners

import com.rennetor.pelroro.features.home.domain.uimodel.FastDeliveryUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.ProductCarouselComponentsUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.SimpleBannerProductSliderUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.WebStoryComponentsUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel
import common.UiModelMarker

/**
 * Each list defaults to null, so an absent kind is null rather than empty and every field needs a
 * null check. A no-argument construction yields a model holding nothing. The lists are mutable
 * ArrayLists, so their contents can change after construction.
 */
data class HomeBannersUiModel(
    val groupSimpleBanners: ArrayList<GroupSimpleBannerUiModel>? = null,
    val simpleBanners: ArrayList<SimpleBannerUiModel>? = null,
    val cmsSliders: ArrayList<CmsSlidersUiModel>? = null,
    val cmsCarouselComponents: ArrayList<CmsCarouselComponentsUiModel>? = null,
    val simpleBannerProductSliders: ArrayList<SimpleBannerProductSliderUiModel>? = null,
    val productCarouselComponents: ArrayList<ProductCarouselComponentsUiModel>? = null,
    val webStoryComponents: ArrayList<WebStoryComponentsUiModel>? = null,
    val discoverBannerComponents: ArrayList<DiscoverBannerComponentsUiModel>? = null,
    val fastDeliveries: ArrayList<FastDeliveryUiModel>? = null,
) : UiModelMarker
