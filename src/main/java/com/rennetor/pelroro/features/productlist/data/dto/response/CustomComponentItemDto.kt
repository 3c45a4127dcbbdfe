/*
 * Holds one custom component entry from a response; every field is nullable, including the nested
 * deeplink response.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.deeplink.data.dto.response.GetDeeplinkResponse

data class CustomComponentItemDto(
    val appMedia: AppMediaDto?,
    val appQuery: String?,
    val code: String?,
    val title: String?,
    val textPosition: String?,
    val appDeeplink:GetDeeplinkResponse?
)
