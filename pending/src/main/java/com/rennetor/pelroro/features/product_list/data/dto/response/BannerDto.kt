/*
 * Holds a banner's media, query text and code; every field may be null.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class BannerDto(
    val appMedia: AppMediaDto?,
    val appQuery: String?,
    val code: String?
)
