/*
 * Holds one carousel's banner collections and transition settings as received, with every field
 * nullable.
 */
package com.rennetor.pelroro.features.categories.data.dto.response

data class CategoryCmsCarouselComponentDto(
    val appSimpleBannerCollection: ArrayList<AppSimpleBannerCollectionDto>?,
    val autoTransition: Boolean?,
    val transition: String?,
    val transitionDuration: String?
)
