/*
 * Describes one item in a custom component list: media, query, code, text content, text position
 * and deeplink, all nullable.
 */
package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.deeplink.data.dto.response.GetDeeplinkResponse

data class CustomComponentListItemDto(
    val appMedia: AppMediaDto?,
    val appQuery: String?,
    val code: String?,
    val title: String?,
    val url: String?,
    val description: String?,
    val htmlContent: String?,
    val textPosition: String?,
    val appDeeplink: GetDeeplinkResponse?,
)
