/*
 * Maps a BannerCollectionDto into a BannerCollectionUiModel, copying plain fields and converting
 * its three nested objects.
 */
@file:JvmName("BannerCollectionDtoKt")

package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.deeplink.data.dto.response.toDomain
import com.rennetor.pelroro.features.home.data.dto.response.toDomain
import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel

fun BannerCollectionDto.toDomain(): BannerCollectionUiModel {
    // Each nested conversion uses ?., so a null source leaves that model field null; for example,
    // appMedia = null gives appMedia = null.
    return BannerCollectionUiModel(
        appLocalizedUrlLink = appLocalizedUrlLink,
        appMedia = appMedia?.toDomain(),
        appAfterText = appAfterText,
        appBeforeText = appBeforeText,
        appTitle = appTitle,
        appOnText = appOnText,
        appDescription = appDescription,
        smartRecoJson = smartRecoJson,
        isSmartReco = isSmartReco,
        smartRecoForBannerCollection = smartRecoForBannerCollection?.toDomain(),
        appDeeplink = appDeeplink?.toDomain(),
        accessibilityDescription = accessibilityDescription
    )
}
