/*
 * Web story section model whose fields, including the order number kept as text, all default to
 * null.
 */
package com.rennetor.pelroro.features.home.domain.uimodel

import common.UiModelMarker

data class WebStoryComponentsUiModel(
    val customComponentGroupList: ArrayList<CustomComponentGroupListUiModel>? = null,
    val orderNumber: String? = null,
    val title: String? = null
) : UiModelMarker
