package com.rennetor.pelroro.features.categories.data.dto.response

import com.rennetor.pelroro.features.categories.domain.uimodel.AppSimpleBannerCollectionUiModel
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoryCmsCarouselComponentUiModel

fun CategoryCmsCarouselComponentDto.toDomain(): CategoryCmsCarouselComponentUiModel {
    // A null banner list passes through as null. The mapped list is cast back to ArrayList to
    // match the UI model's field type. transitionDuration stays a String.
    return CategoryCmsCarouselComponentUiModel(
        appSimpleBannerCollection = appSimpleBannerCollection?.map { it.toDomain() } as ArrayList<AppSimpleBannerCollectionUiModel>?,
        autoTransition = autoTransition,
        transition = transition,
        transitionDuration = transitionDuration
    )
}
