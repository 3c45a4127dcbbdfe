/*
 * Carries one banner entry's texts, link, media, smart-recommendation data and deeplink, with
 * every field nullable.
 */
package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.deeplink.data.dto.response.GetDeeplinkResponse
import com.rennetor.pelroro.features.home.data.dto.response.SmartRecoForBannerCollectionDto

data class BannerCollectionDto(
    val appLocalizedUrlLink: String?,
    val appMedia: AppMediaDto?,
    val appAfterText: String?,
    val appBeforeText: String?,
    val appTitle: String?,
    val appOnText: String?,
    val appDescription: String?,
    val smartRecoJson: String?,
    val isSmartReco: Boolean?,
    val smartRecoForBannerCollection: SmartRecoForBannerCollectionDto?,
    val appDeeplink: GetDeeplinkResponse?,
    val accessibilityDescription: String?
)
