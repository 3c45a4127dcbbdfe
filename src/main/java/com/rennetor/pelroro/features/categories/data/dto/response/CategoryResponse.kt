package com.rennetor.pelroro.features.categories.data.dto.response

import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesUiModel
import com.rennetor.pelroro.features.home.data.dto.response.banners.BannerCollectionDto
import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain

data class CategoryResponse(
    val cmsBannerComponent: BannerCollectionDto?,
    val cmsComponent: ArrayList<CategorySubMenuDto>?,
    val menCmsCarouselComponent : CategoryCmsCarouselComponentDto?,
    val outletCmsCarouselComponent : CategoryCmsCarouselComponentDto?,
    val womenCmsCarouselComponent : CategoryCmsCarouselComponentDto?,
    val childCmsCarouselComponent : CategoryCmsCarouselComponentDto?,
)

/**
 * The submenu element type is non-null, so entries are mapped without filtering. A null list stays
 * null, and an empty list yields an empty ArrayList.
 */
fun CategoryResponse.toDomain() = CategoriesUiModel(
    cmsBannerComponent = cmsBannerComponent?.toDomain(),
    cmsComponent = cmsComponent?.map { it.toDomain() }?.toCollection(ArrayList()),
    menCmsCarouselComponent = menCmsCarouselComponent?.toDomain(),
    outletCmsCarouselComponent = outletCmsCarouselComponent?.toDomain(),
    womenCmsCarouselComponent = womenCmsCarouselComponent?.toDomain(),
    childCmsCarouselComponent = childCmsCarouselComponent?.toDomain(),
)
