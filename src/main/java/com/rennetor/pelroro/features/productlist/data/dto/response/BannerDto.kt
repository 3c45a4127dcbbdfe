/*
 * Holds a banner's media, query string and code, each possibly null.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class BannerDto(
    val appMedia: AppMediaDto?,
    val appQuery: String?,
    val code: String?
)
