/*
 * Converts a slider DTO into its UI model, mapping each banner and lifting the first banner's
 * media details up to slider level.
 */
@file:JvmName("CmsSlidersDtoKt")

package com.rennetor.pelroro.features.home.data.dto.response.stories

import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel

fun CmsSlidersDto.toDomain(): CmsSlidersUiModel {
    // Arguments are positional, so their order must match the constructor; the description falls
    // back from the slider's own, to the first banner's accessibility description, then to its app
    // description.
    return CmsSlidersUiModel(
        this.autoTransition,
        this.bannerCollection?.mapTo(ArrayList()) { it.toDomain() },
        bannerCollection?.firstOrNull()?.appMedia?.url,
        bannerCollection?.firstOrNull()?.appMedia?.width,
        bannerCollection?.firstOrNull()?.appMedia?.height,
        this.accessibilityDescription ?: (bannerCollection?.firstOrNull()?.accessibilityDescription ?: this.bannerCollection?.firstOrNull()?.appDescription),
        this.orderNumber,
        this.transition,
        this.transitionDuration,
    )
}
