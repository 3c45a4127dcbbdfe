package com.rennetor.pelroro.features.home.domain.uimodel.banners

import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain

fun CmsCarouselComponentsResponse.toDomain() = CmsCarouselComponentsUiModel(
    appSimpleBannerCollection = appSimpleBannerCollection?.map { it.toDomain() } as ArrayList<BannerCollectionUiModel>?,
    autoTransition = this.autoTransition,
    transitionDuration = this.transitionDuration,
    transition = this.transition,
    orderNumber = this.orderNumber
)
