/*
 * Converts a GroupSimpleBannerDto into a GroupSimpleBannerUiModel. JvmName sets the JVM class that
 * holds this top-level extension.
 */
@file:JvmName("GroupSimpleBannerDtoKt")

package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.GroupSimpleBannerUiModel

fun GroupSimpleBannerDto.toDomain(): GroupSimpleBannerUiModel {
    // A null bannerCollection stays null. An empty list maps to an empty list.
    return GroupSimpleBannerUiModel(
        bannerCollection = bannerCollection?.map { it.toDomain() } as ArrayList<BannerCollectionUiModel>?,
        isHorizontal = isHorizontal,
        orderNumber = orderNumber,
        appBeforeText = appBeforeText,
        appAfterText = appAfterText
    )
}
