package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroLoginContainerUiModel

/**
 * An absent banner or paragraph maps to null; no placeholder content is substituted.
 */
fun PelroroLoginContainerResponse.toDomain() =
    PelroroLoginContainerUiModel(
        simpleBanner?.toDomain(),
        paragraphText1?.toDomain(),
        paragraphText2?.toDomain()
    )
