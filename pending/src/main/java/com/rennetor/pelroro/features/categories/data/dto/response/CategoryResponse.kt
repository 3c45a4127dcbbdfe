package com.rennetor.pelroro.features.categories.data.dto.response

import com.rennetor.pelroro.features.home.data.dto.response.banners.BannerCollectionDto

/**
 * Each component is nullable so any section can be absent. The four carousels share one DTO type,
 * one each for men, outlet, women and child.
 */
data class CategoryResponse(
    val cmsBannerComponent: BannerCollectionDto?,
    val cmsComponent: ArrayList<CategorySubMenuDto>?,
    val menCmsCarouselComponent : CategoryCmsCarouselComponentDto?,
    val outletCmsCarouselComponent : CategoryCmsCarouselComponentDto?,
    val womenCmsCarouselComponent : CategoryCmsCarouselComponentDto?,
    val childCmsCarouselComponent : CategoryCmsCarouselComponentDto?,
)
