/*
 * Maps a parsed web-story section to its UI model, converting each custom component group and
 * copying orderNumber and title.
 */
package com.rennetor.pelroro.features.home.data.dto.response

import com.rennetor.pelroro.features.home.domain.uimodel.CustomComponentGroupListUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.WebStoryComponentsUiModel

data class WebStoryComponentsResponse(
    val customComponentGroupList: ArrayList<CustomComponentGroupListDto>?,
    val orderNumber: String?,
    val title: String?
)

/**
 * A null group list stays null because the cast target is nullable.
 */
fun WebStoryComponentsResponse.toDomain() =
    WebStoryComponentsUiModel(
        customComponentGroupList?.map { it.toDomain() } as ArrayList<CustomComponentGroupListUiModel>?,
        orderNumber,
        title
    )
