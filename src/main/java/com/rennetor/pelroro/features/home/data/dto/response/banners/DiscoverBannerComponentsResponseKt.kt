/*
 * Maps a DiscoverBannerComponentsResponse into a DiscoverBannerComponentsUiModel. The JvmName
 * annotation fixes the name of the JVM class that holds this top-level extension function.
 */
@file:JvmName("DiscoverBannerComponentsResponseKt")

package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.home.domain.uimodel.banners.CustomComponentListItemUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.DiscoverBannerComponentsUiModel

/**
 * Description, HTML content, order number and title are copied as they are, so a null field stays
 * null in the UI model.
 */
fun DiscoverBannerComponentsResponse.toDomain(): DiscoverBannerComponentsUiModel {
    // Each item is mapped one by one. A null customComponentItems stays null.
    return DiscoverBannerComponentsUiModel(
        customComponentItems = customComponentItems?.map { it.toDomain() } as ArrayList<CustomComponentListItemUiModel>?,
        description = description,
        htmlContent = htmlContent,
        orderNumber = orderNumber,
        title = title
    )
}
