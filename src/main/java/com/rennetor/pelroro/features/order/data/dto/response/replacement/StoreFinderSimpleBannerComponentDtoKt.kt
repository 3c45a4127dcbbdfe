/*
 * Moves the banner DTO's untyped any value into the matching UI model without inspecting or
 * converting it.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.StoreFinderSimpleBannerComponentUiModel

fun StoreFinderSimpleBannerComponentDto.toDomain(): StoreFinderSimpleBannerComponentUiModel {
    return StoreFinderSimpleBannerComponentUiModel(any = any)
}
