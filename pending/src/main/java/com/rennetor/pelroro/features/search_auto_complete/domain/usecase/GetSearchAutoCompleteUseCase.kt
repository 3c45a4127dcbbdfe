/*
 * Requests search autocomplete results. It joins a fixed host with the path constant and delegates
 * to the repository with the request DTO, loading flow and show-loading flag, so this host does
 * not follow the preferences base URL.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain.usecase

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.search_auto_complete.data.dto.request.SearchAutoCompleteListRequestDto
import com.rennetor.pelroro.features.search_auto_complete.domain.SearchAutoCompleteRepository
import flow.LoadingFlow

class GetSearchAutoCompleteUseCase(private val searchAutoCompleteRepository: SearchAutoCompleteRepository): UseCase {

    override suspend operator fun invoke(params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean): ApiResult {
        val url = "https://api.tr.primewidgets.com/${END_POINT_GET_SEARCH_AUTO_COMPLETE}"
        // The cast throws if params is not a SearchAutoCompleteListRequestDto.
        return searchAutoCompleteRepository.getSearchAutoComplete(params as SearchAutoCompleteListRequestDto, loadingFlow, showLoading,url)
    }

    companion object{
        const val END_POINT_GET_SEARCH_AUTO_COMPLETE = "schemas/autocomplete/storefront-tr"
    }
}
