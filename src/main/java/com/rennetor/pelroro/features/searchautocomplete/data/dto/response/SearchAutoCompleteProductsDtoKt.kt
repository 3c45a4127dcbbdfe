package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteProductsUiModel

internal fun SearchAutoCompleteProductsDto.toDomain(): SearchAutoCompleteProductsUiModel {

    // Arguments are positional, so their order must match the UI model constructor; a null data
    // list stays null rather than becoming empty.
    return SearchAutoCompleteProductsUiModel(
        pageIndex,
        pageSize,
        itemsFound,
        totalPages,
        didYouMean,
        data?.map {
            it.toDomain()
        }?.toCollection(ArrayList<SearchAutoCompleteItemUiModel>())
    )
}
