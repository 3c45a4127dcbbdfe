package com.rennetor.pelroro.features.categories.data.dto.response

import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesUiModel
import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain

/**
 * A missing component maps to null rather than failing. cmsComponent entries are converted one by
 * one, keeping their order.
 */
fun CategoryResponse.toDomain() = CategoriesUiModel(
    cmsBannerComponent = cmsBannerComponent?.toDomain(),
    cmsMenu = cmsComponent?.map { it.toDomain() },
    menCmsCarouselComponent = menCmsCarouselComponent?.toDomain(),
    outletCmsCarouselComponent = outletCmsCarouselComponent?.toDomain(),
    womenCmsCarouselComponent = womenCmsCarouselComponent?.toDomain(),
    childCmsCarouselComponent = childCmsCarouselComponent?.toDomain(),
)
