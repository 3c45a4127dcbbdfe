/*
 * Maps a MainImageDto field for field into a MainImageUiModel, passing nulls through unchanged.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainImageUiModel

fun MainImageDto.toDomain() : MainImageUiModel{
    return  MainImageUiModel(
        format = format,
        imageType = imageType,
        url = url
    )
}
