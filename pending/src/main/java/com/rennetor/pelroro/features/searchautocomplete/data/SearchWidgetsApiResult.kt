/*
 * Packages a search-autocomplete widget fetch as a no-argument suspend function, and invoking it
 * forwards the captured user id and the inner widget request list to the repository's remote data
 * source.
 */
package com.rennetor.pelroro.features.searchautocomplete.data

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteWidgetListRequestDto

class SearchWidgetsApiResult
    (private val repository: SearchAutoCompleteRepositoryImpl,
     private val userId: String,
     private val widgetListRequest: SearchAutoCompleteWidgetListRequestDto): suspend () -> SearchAutoCompleteWidgetResponseDto? {
    // Returns non-null although the implemented function type is nullable.
    override suspend fun invoke(): SearchAutoCompleteWidgetResponseDto {
        return repository.remoteDataSource.getSearchAutoCompleteWidget(
            userId,
            widgetListRequest.searchAutoCompleteWidgetRequestList
        )
    }
}
