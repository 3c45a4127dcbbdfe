/*
 * Packages an autocomplete fetch as a no-argument suspend function that, each time it is invoked,
 * asks the repository's remote data source for results using the captured user id.
 */
package com.rennetor.pelroro.features.searchautocomplete.data

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteListRequestDto

class SearchAutoCompleteApiResult(
    private val repository: SearchAutoCompleteRepositoryImpl,
    private val userId: String,
    private val listRequest: SearchAutoCompleteListRequestDto) : suspend () -> SearchAutoCompleteWrapperResponseDto? {
    override suspend fun invoke(): SearchAutoCompleteWrapperResponseDto {

        // Unwraps the list request and passes only its inner request list.
        return repository.remoteDataSource.getSearchAutoComplete(
            userId,
            listRequest.searchAutoCompleteRequestList)
    }
}
