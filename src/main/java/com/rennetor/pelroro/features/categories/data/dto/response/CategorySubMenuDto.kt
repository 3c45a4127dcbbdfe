/*
 * Holds a category menu node that may nest child nodes, and converts it to its UI model by mapping
 * each child recursively.
 */
package com.rennetor.pelroro.features.categories.data.dto.response

import com.rennetor.pelroro.features.categories.domain.uimodel.CategorySubMenuUiModel
import com.rennetor.pelroro.features.deeplink.data.dto.response.GetDeeplinkResponse
import com.rennetor.pelroro.features.deeplink.data.dto.response.toDomain

data class CategorySubMenuDto(
    val link: String?,
    val query: String?,
    val subMenu: ArrayList<CategorySubMenuDto>?,
    val text: String?,
    val appDeeplink: GetDeeplinkResponse?,
)

/**
 * A null subMenu stays null rather than becoming empty; child order is kept.
 */
fun CategorySubMenuDto.toDomain(): CategorySubMenuUiModel = CategorySubMenuUiModel(
    link = link,
    query = query,
    subMenu = subMenu?.map { it.toDomain() }?.toCollection(ArrayList()),
    text = text,
    appDeeplink = appDeeplink?.toDomain()
)
