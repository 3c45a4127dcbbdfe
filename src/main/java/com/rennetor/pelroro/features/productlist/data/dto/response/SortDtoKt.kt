/*
 * Converts sort DTOs into SortUiModel, one at a time or as a whole ArrayList, copying each field
 * unchanged.
 */
@file:JvmName("SortDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.SortUiModel

/**
 * Nulls pass straight through, so an absent selected stays null rather than false.
 */
fun SortDto.toDomain(): SortUiModel {
    return SortUiModel(
        code = this.code,
        name = this.name,
        selected = this.selected
    )
}

fun ArrayList<SortDto>.toDomain(): ArrayList<SortUiModel> {
    return this.map { item ->
        item.toDomain()
    } as ArrayList<SortUiModel>
}
