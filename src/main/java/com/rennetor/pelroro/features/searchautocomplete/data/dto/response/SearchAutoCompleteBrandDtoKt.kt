/*
 * Maps a brand DTO to its UI model field by field; a null name, code or url passes on.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteBrandUiModel

fun SearchAutoCompleteBrandDto.toDomain(): SearchAutoCompleteBrandUiModel {
    return SearchAutoCompleteBrandUiModel(
        name = name,
        code = code,
        url = url
    )
}
