/*
 * Describes a titled group of custom component items, where the list itself and every other field
 * may be null.
 */
package com.rennetor.pelroro.features.home.data.dto.response

import com.rennetor.pelroro.features.home.data.dto.response.banners.CustomComponentListItemDto

data class CustomComponentGroupListDto(
    val code: String?,
    val customComponentItemList: ArrayList<CustomComponentListItemDto>?,
    val title: String?,
)
