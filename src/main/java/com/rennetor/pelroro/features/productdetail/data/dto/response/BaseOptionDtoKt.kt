/*
 * Converts an option tree to its domain model by recursing into every child. A null options list
 * becomes an empty list, and null children stay as null entries.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productdetail.domain.BaseOptionUiModel

import java.util.ArrayList

fun BaseOptionDto.toDomain(): BaseOptionUiModel =
    BaseOptionUiModel(
        options = ArrayList(options?.map { it?.toDomain() } ?: emptyList()),
        selected = selected?.toDomain(),
        variantType = variantType
    )
