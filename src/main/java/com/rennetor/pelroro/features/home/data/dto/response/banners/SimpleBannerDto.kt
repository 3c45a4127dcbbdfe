package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.deeplink.data.dto.response.GetDeeplinkResponse

/**
 * appMedia, media and appImage are three separate AppMediaDto slots, each converted on its own.
 */
data class SimpleBannerDto(
    val appMedia: AppMediaDto?,
    val appLocalizedUrlLink: String?,
    val appAfterText: String?,
    val appBeforeText: String?,
    val appTitle: String?,
    val appOnText: String?,
    val orderNumber: String?,
    val appDescription: String?,
    val media: AppMediaDto?,
    val appImage: AppMediaDto?,
    val isAppExpressBanner: Boolean?,
    val appDeeplink: GetDeeplinkResponse?,
    val accessibilityDescription: String?,
)
