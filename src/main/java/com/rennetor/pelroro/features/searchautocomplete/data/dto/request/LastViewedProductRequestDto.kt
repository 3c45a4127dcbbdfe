/*
 * Carries a mutable list of last viewed product strings and an autocomplete item type as use-case
 * parameters.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.request

import com.rennetor.pelroro.features.categories.presentation.search.SearchAutoCompleteItemType
import usecase.UseCaseParams

data class LastViewedProductRequestDto(
    val lastViewedProducts: ArrayList<String>,
    val type: SearchAutoCompleteItemType
) : UseCaseParams
