/*
 * Maps an attribute DTO onto its UI model. The JVM name fixes the class name Java callers see.
 */
@file:JvmName("SearchAutoCompleteAttributeDtoKt")

package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteAttributeUiModel

fun SearchAutoCompleteAttributeDto.toDomain(): SearchAutoCompleteAttributeUiModel {
    // Arguments go by position, so their order must match the UI model's constructor.
    return SearchAutoCompleteAttributeUiModel(
        name, value, values
    )
}
