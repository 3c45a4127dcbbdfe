@file:JvmName("SimpleBannerDtoKt")

package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.deeplink.data.dto.response.toDomain
import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel

/**
 * Each nested conversion uses a safe call, so a null media, image or deeplink stays null, and no
 * field gets a default.
 */
fun SimpleBannerDto.toDomain(): SimpleBannerUiModel {
    // Named arguments keep each value in its field even though appDeeplink sits in a different
    // position than in the DTO.
    return SimpleBannerUiModel(
        appMedia = this.appMedia?.toDomain(),
        appLocalizedUrlLink = this.appLocalizedUrlLink,
        appAfterText = this.appAfterText,
        appBeforeText = this.appBeforeText,
        appTitle = this.appTitle,
        appOnText = this.appOnText,
        appDeeplink = this.appDeeplink?.toDomain(),
        orderNumber = this.orderNumber,
        appDescription = this.appDescription,
        media = this.media?.toDomain(),
        appImage = this.appImage?.toDomain(),
        isAppExpressBanner = this.isAppExpressBanner,
        accessibilityDescription = this.accessibilityDescription,
    )
}
