/*
 * Wraps several autocomplete requests into one value passed as use-case parameters.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.request

import usecase.UseCaseParams

data class SearchAutoCompleteListRequestDto(
    val searchAutoCompleteRequestList: List<SearchAutoCompleteRequestDto>
) : UseCaseParams
