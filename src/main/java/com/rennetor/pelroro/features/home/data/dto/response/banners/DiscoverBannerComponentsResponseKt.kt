@file:JvmName("DiscoverBannerComponentsResponseKt")

package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.home.domain.uimodel.banners.CustomComponentListItemUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.DiscoverBannerComponentsUiModel

fun DiscoverBannerComponentsResponse.toDomain(): DiscoverBannerComponentsUiModel {
    // Each item is mapped one by one. A null customComponentItems makes the non-null cast throw,
    // so the list must be present, though it may be empty.
    return DiscoverBannerComponentsUiModel(
        customComponentItems = customComponentItems?.map { it.toDomain() } as ArrayList<CustomComponentListItemUiModel>,
        description = description,
        htmlContent = htmlContent,
        orderNumber = orderNumber,
        title = title
    )
}
