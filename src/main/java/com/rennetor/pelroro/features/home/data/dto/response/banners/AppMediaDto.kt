/*
 * Nullable fields describing one media item: size, url, text and format.
 */
package com.rennetor.pelroro.features.home.data.dto.response.banners

data class AppMediaDto(
    val height: String?,
    val url: String?,
    val width: String?,
    val allText: String?,
    val format: String?
)
