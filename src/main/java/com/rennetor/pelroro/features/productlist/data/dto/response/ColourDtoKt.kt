/*
 * Maps a ColourDto to the order feature's ColourUiModel, passing code then name positionally.
 */
@file:JvmName("ColourDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ColourUiModel

fun ColourDto.toDomain(): ColourUiModel {
    return ColourUiModel(
        code,
        name
    )
}
