/*
 * Maps a category response to its UI model, passing name, code and url through unchanged.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteCategoryUiModel

fun SearchAutoCompleteCategoryDto.toDomain(): SearchAutoCompleteCategoryUiModel {
    return SearchAutoCompleteCategoryUiModel(name, code, url)
}
