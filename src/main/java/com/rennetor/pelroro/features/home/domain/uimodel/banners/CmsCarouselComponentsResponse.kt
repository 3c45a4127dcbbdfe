/*
 * Carries a carousel's CMS data: banner DTOs plus transition settings, all nullable and kept as
 * the received strings and flags.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.banners

import com.rennetor.pelroro.features.home.data.dto.response.banners.BannerCollectionDto

data class CmsCarouselComponentsResponse(
    val appSimpleBannerCollection: ArrayList<BannerCollectionDto>?,
    val autoTransition: Boolean?,
    val transitionDuration: String?,
    val transition: String?,
    val orderNumber: String?
)
