package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.home.data.dto.response.FastDeliveryDto
import com.rennetor.pelroro.features.home.data.dto.response.SimpleBannerProductSliderResponse
import com.rennetor.pelroro.features.home.data.dto.response.WebStoryComponentsResponse
import com.rennetor.pelroro.features.home.data.dto.response.stories.CmsSlidersDto
import com.rennetor.pelroro.features.home.domain.uimodel.ProductCarouselComponentsUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.CmsCarouselComponentsResponse

/**
 * Holds the home banner component lists grouped by type. Each list is nullable, so a type may be
 * absent entirely. productCarouselComponents is read straight into its UI model.
 */
data class HomeBannersResponse(
    val groupSimpleBanners: ArrayList<GroupSimpleBannerDto>?,
    val simpleBanners: ArrayList<SimpleBannerDto>?,
    val cmsSliders: ArrayList<CmsSlidersDto>?,
    val cmsCarouselComponents: ArrayList<CmsCarouselComponentsResponse>?,
    val simpleBannerProductSliders: ArrayList<SimpleBannerProductSliderResponse>?,
    val productCarouselComponents: ArrayList<ProductCarouselComponentsUiModel>?,
    val webStoryComponents: ArrayList<WebStoryComponentsResponse>?,
    val discoverBannerComponents: ArrayList<DiscoverBannerComponentsResponse>?,
    val fastDeliveries: ArrayList<FastDeliveryDto>?,
)
