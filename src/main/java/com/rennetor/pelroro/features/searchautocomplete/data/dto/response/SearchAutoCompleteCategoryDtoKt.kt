/*
 * Maps a category DTO to its UI model by copying name, url and code unchanged, so null fields stay
 * null.
 */
@file:JvmName("SearchAutoCompleteCategoryDtoKt")

package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteCategoryUiModel

fun SearchAutoCompleteCategoryDto.toDomain(): SearchAutoCompleteCategoryUiModel =
    SearchAutoCompleteCategoryUiModel(
        name = name,
        url = url,
        code = code
    )
