/*
 * Groups custom component items under a code and title, marked with UiModelMarker; the item list
 * is nullable.
 */
package com.rennetor.pelroro.features.home.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.banners.CustomComponentListItemUiModel
import common.UiModelMarker

data class CustomComponentGroupListUiModel(
    val code: String? = null,
    val customComponentItemList: ArrayList<CustomComponentListItemUiModel>? = null,
    val title: String? = null
) : UiModelMarker
