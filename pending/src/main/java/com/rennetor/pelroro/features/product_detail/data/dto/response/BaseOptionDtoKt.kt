/*
 * Recursively converts an option tree into its UI model.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.product_detail.domain.BaseOptionUiModel

fun BaseOptionDto.toDomain(): BaseOptionUiModel =
    BaseOptionUiModel(
        options = options?.map { it?.toDomain() } ?: emptyList(),
        selected = selected?.toDomain(),
        variantType = variantType,
    )
