/*
 * Holds one slider block from the stories response: its banners plus transition, ordering and
 * accessibility settings, every field nullable.
 */
package com.rennetor.pelroro.features.home.data.dto.response.stories

import com.rennetor.pelroro.features.home.data.dto.response.banners.BannerCollectionDto

data class CmsSlidersDto(
    val autoTransition: Boolean?,
    val bannerCollection: ArrayList<BannerCollectionDto>?,
    val orderNumber: String?,
    val transition: String?,
    val transitionDuration: String?,
    val accessibilityDescription: String?,
)
