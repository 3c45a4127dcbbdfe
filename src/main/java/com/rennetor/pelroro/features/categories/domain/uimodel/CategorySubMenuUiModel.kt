/*
 * Describes one menu entry, whose own subMenu list holds child entries of the same type, forming a
 * tree of any depth.
 */
package com.rennetor.pelroro.features.categories.domain.uimodel

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel

data class CategorySubMenuUiModel(
    val link: String?=null,
    val query: String?=null,
    val subMenu: ArrayList<CategorySubMenuUiModel>?=null,
    val text: String?=null,
    val appDeeplink: GetDeeplinkUiModel?=null,
)
