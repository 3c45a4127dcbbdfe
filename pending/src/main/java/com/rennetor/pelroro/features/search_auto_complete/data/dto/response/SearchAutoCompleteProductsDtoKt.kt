/*
 * Converts a results page response into its UI model.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteProductsUiModel

fun SearchAutoCompleteProductsDto.toDomain(): SearchAutoCompleteProductsUiModel {
    // A null data list stays null; otherwise each item maps, in order, into a new ArrayList.
    return SearchAutoCompleteProductsUiModel(
        pageIndex,
        pageSize,
        itemsFound,
        totalPages,
        didYouMean,
        data?.map { it.toDomain() }?.toCollection(ArrayList())
    )
}
