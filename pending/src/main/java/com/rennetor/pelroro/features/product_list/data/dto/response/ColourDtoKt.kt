/*
 * Maps ColourDto to ColourUiModel, passing code through unchanged as hex and name as name.
 */
@file:JvmName("ColourDtoKt")

package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ColourUiModel

fun ColourDto.toDomain(): ColourUiModel{
    return ColourUiModel(
        hex = code,
        name = name
    )
}
