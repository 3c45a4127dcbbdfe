/*
 * Converts the four-section results into the UI model by passing each present section through the
 * page converter, so a missing section stays null.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteResultsUiModel

internal fun SearchAutoCompleteResultsDto.toDomain(): SearchAutoCompleteResultsUiModel {
    return SearchAutoCompleteResultsUiModel(
        campaigns?.toDomain(),
        categories?.toDomain(),
        products?.toDomain(),
        recentlyViewedProducts?.toDomain()
    )
}
