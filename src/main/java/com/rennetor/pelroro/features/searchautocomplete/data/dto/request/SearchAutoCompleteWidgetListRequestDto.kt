package com.rennetor.pelroro.features.searchautocomplete.data.dto.request

import usecase.UseCaseParams as SizeAdapter

/**
 * Batches widget requests the same way the list request batches searches.
 */
data class SearchAutoCompleteWidgetListRequestDto(
    val searchAutoCompleteWidgetRequestList: List<SearchAutoCompleteWidgetRequestDto>
) : SizeAdapter
