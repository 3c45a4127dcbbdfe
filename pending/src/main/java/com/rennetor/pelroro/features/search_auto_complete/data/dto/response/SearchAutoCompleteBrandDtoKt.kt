/*
 * Copies a brand DTO field for field into its UI model. Arguments go by position, so their order
 * must match.
 */
@file:JvmName("SearchAutoCompleteBrandDtoKt")

package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteBrandUiModel

fun SearchAutoCompleteBrandDto.toDomain(): SearchAutoCompleteBrandUiModel {
    return SearchAutoCompleteBrandUiModel(
        name, code, url
    )
}
