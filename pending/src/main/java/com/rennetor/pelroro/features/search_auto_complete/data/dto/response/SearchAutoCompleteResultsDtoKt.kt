/*
 * Maps the four result sections of an auto-complete response to their domain counterparts, one
 * section at a time.
 */
@file:JvmName("SearchAutoCompleteResultsDtoKt")

package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteResultsUiModel

fun SearchAutoCompleteResultsDto.toDomain(): SearchAutoCompleteResultsUiModel {
    // A section is converted only when present, so a missing section stays null in the domain
    // model.
    return SearchAutoCompleteResultsUiModel(
        campaigns = this.campaigns?.toDomain(),
        categories = this.categories?.toDomain(),
        products = this.products?.toDomain(),
        recentlyViewedProducts = this.recentlyViewedProducts?.toDomain()
    )
}
