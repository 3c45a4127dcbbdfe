/*
 * Converts a search auto-complete response into its domain model, copying status, message and
 * errors unchanged.
 */
@file:JvmName("SearchAutoCompleteResponseKt")

package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteUiModel

fun SearchAutoCompleteResponse.toDomain(): SearchAutoCompleteUiModel {
    // A null results section stays null rather than becoming an empty model.
    return SearchAutoCompleteUiModel(
        status = this.status,
        message = this.message,
        errors = this.errors,
        results = this.results?.toDomain()
    )
}
