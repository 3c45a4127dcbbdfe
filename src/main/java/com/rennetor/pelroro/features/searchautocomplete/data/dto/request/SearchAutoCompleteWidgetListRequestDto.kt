/*
 * Bundles a list of widget requests into one value passed as use-case parameters.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.request

import usecase.UseCaseParams

data class SearchAutoCompleteWidgetListRequestDto(
    val searchAutoCompleteWidgetRequestList: List<SearchAutoCompleteWidgetRequestDto>
) : UseCaseParams
