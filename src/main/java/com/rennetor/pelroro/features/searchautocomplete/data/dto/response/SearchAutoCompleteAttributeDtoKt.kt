/*
 * Maps an attribute DTO to its UI model field by field, adding no null checks or defaults.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteAttributeUiModel

fun SearchAutoCompleteAttributeDto.toDomain(): SearchAutoCompleteAttributeUiModel {
    return SearchAutoCompleteAttributeUiModel(
        name = name,
        value = value,
        values = values
    )
}
