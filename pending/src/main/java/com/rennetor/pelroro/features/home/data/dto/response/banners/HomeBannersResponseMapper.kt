@file:JvmName("HomeBannersResponseKt")

package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.home.data.dto.response.toDomain
import com.rennetor.pelroro.features.home.data.dto.response.stories.toDomain
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.toDomain

/**
 * A null list stays null rather than becoming empty, so the UI model can still tell a missing
 * section from an empty one. An empty list maps to an empty list.
 */
fun HomeBannersResponse.toDomain(): HomeBannersUiModel {
    return HomeBannersUiModel(
        groupSimpleBanners = this.groupSimpleBanners?.map { it.toDomain() },
        simpleBanners = this.simpleBanners?.map { it.toDomain() },
        cmsSliders = this.cmsSliders?.map { it.toDomain() },
        cmsCarouselComponents = this.cmsCarouselComponents?.map { it.toDomain() },
        simpleBannerProductSliders = this.simpleBannerProductSliders?.map { it.toDomain() },
        productCarouselComponents = this.productCarouselComponents?.map {
            it.toDomain()
        },
        webStoryComponents = this.webStoryComponents?.map { it.toDomain() },
        discoverBannerComponents = this.discoverBannerComponents?.map { it.toDomain() },
        fastDeliveries = this.fastDeliveries?.map { it.toDomain() }
    )
}
