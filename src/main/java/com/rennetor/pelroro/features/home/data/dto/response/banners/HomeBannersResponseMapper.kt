/*
 * Converts a HomeBannersResponse into a HomeBannersUiModel by turning each of its nine nullable
 * lists into a new ArrayList of converted items. The JvmName makes Java callers see the function
 * on the class HomeBannersResponseKt.
 */
@file:JvmName("HomeBannersResponseKt")

package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.home.data.dto.response.toDomain
import com.rennetor.pelroro.features.home.data.dto.response.stories.toDomain
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.toDomain

/**
 * A null list stays null and an empty list becomes an empty ArrayList, so an absent section stays
 * distinct from an empty one.
 */
fun HomeBannersResponse.toDomain(): HomeBannersUiModel {
    // Only productCarouselComponents is copied without per-item conversion, so its elements go
    // through unchanged.
    return HomeBannersUiModel(
        groupSimpleBanners = this.groupSimpleBanners?.mapTo(ArrayList()) { it.toDomain() },
        simpleBanners = this.simpleBanners?.mapTo(ArrayList()) { it.toDomain() },
        cmsSliders = this.cmsSliders?.mapTo(ArrayList()) { it.toDomain() },
        cmsCarouselComponents = this.cmsCarouselComponents?.mapTo(ArrayList()) { it.toDomain() },
        simpleBannerProductSliders = this.simpleBannerProductSliders?.mapTo(ArrayList()) { it.toDomain() },
        productCarouselComponents = this.productCarouselComponents?.let { ArrayList(it) },
        webStoryComponents = this.webStoryComponents?.mapTo(ArrayList()) { it.toDomain() },
        discoverBannerComponents = this.discoverBannerComponents?.mapTo(ArrayList()) { it.toDomain() },
        fastDeliveries = this.fastDeliveries?.mapTo(ArrayList()) { it.toDomain() }
    )
}
