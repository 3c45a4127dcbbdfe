/*
 * Posts a search request to a fixed host, apart from both the preferences base URL and the widget
 * host. It passes the request DTO, loading flow, show-loading flag and full URL to the
 * repository's postEurekaSearch.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain.usecase

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.search_auto_complete.data.dto.request.EurekaSearchRequestDto
import com.rennetor.pelroro.features.search_auto_complete.domain.SearchAutoCompleteRepository
import flow.LoadingFlow

class PostEurekaSearchUseCase(private val searchAutoCompleteRepository: SearchAutoCompleteRepository): UseCase {

    override suspend operator fun invoke(params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean): ApiResult {
        val url="https://ineureka.api.pelteno.com/api/${END_POINT_GET_WIDGETS}"
        // The cast throws if params is null or not an EurekaSearchRequestDto.
        return searchAutoCompleteRepository.postEurekaSearch(params as EurekaSearchRequestDto, loadingFlow, showLoading,url)
    }

    companion object{
        const val END_POINT_GET_WIDGETS = "web/search"
    }
}
