/*
 * Sends an autocomplete request to the repository at a fixed external host instead of the
 * configured base URL, and returns the repository's ApiResult as is.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.usecase

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteListRequestDto
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetSearchAutoCompleteUseCase(
    private val searchAutoCompleteRepository: SearchAutoCompleteRepository
) : UseCase {
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        return searchAutoCompleteRepository.getSearchAutoComplete(
            params as SearchAutoCompleteListRequestDto,
            loadingFlow,
            showLoading,
            "https://api.tr.primewidgets.com/" + END_POINT_GET_SEARCH_AUTO_COMPLETE
        )
    }

    companion object {
        const val END_POINT_GET_SEARCH_AUTO_COMPLETE = "schemas/autocomplete/acme-tr"
    }
}
