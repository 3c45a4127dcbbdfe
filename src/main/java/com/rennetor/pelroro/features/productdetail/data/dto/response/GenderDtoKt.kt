/*
 * Copies the code and the name unchanged into the domain model, so null values stay null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productdetail.domain.GenderUiModel

fun GenderDto.toDomain(): GenderUiModel =
    GenderUiModel(
        code = code,
        name = name
    )
