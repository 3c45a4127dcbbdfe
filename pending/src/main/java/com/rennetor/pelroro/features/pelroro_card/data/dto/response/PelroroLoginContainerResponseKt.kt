/*
 * Converts the login container response to its UI model, using the home feature's banner mapper
 * and this package's paragraph mapper.
 */
@file:JvmName("PelroroLoginContainerResponseKt")

package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.PelroroLoginContainerUiModel

internal fun PelroroLoginContainerResponse.toDomain(): PelroroLoginContainerUiModel {
    // Each part is mapped only when present, so a missing part stays null.
    return PelroroLoginContainerUiModel(
        simpleBanner = simpleBanner?.toDomain(),
        paragraphText1 = paragraphText1?.toDomain(),
        paragraphText2 = paragraphText2?.toDomain(),
    )
}
