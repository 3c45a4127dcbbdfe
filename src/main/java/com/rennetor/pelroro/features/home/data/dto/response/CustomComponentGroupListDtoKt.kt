/*
 * Converts a component group DTO into its UI model.
 */
package com.rennetor.pelroro.features.home.data.dto.response

import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain
import com.rennetor.pelroro.features.home.domain.uimodel.CustomComponentGroupListUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.CustomComponentListItemUiModel

fun CustomComponentGroupListDto.toDomain(): CustomComponentGroupListUiModel {
    return CustomComponentGroupListUiModel(
        code = this.code,
        customComponentItemList = this.customComponentItemList?.map { it.toDomain() } as ArrayList<CustomComponentListItemUiModel>?,
        title = this.title
    )
}
