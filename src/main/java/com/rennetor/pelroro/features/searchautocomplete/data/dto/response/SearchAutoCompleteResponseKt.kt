/*
 * Maps a whole autocomplete reply into its UI model by copying status, message and errors, and
 * converts results only when they are present.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteUiModel

internal fun SearchAutoCompleteResponse.toDomain(): SearchAutoCompleteUiModel {
    return SearchAutoCompleteUiModel(
        status,
        message,
        errors,
        results?.toDomain()
    )
}
