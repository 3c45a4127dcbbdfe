/*
 * Loads the search widgets. invoke builds an absolute URL from a fixed host and the widgets path,
 * then forwards the widget request DTO, loading flow and show-loading flag to the repository and
 * returns its ApiResult.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain.usecase

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.search_auto_complete.data.dto.request.SearchAutoCompleteWidgetListRequestDto
import com.rennetor.pelroro.features.search_auto_complete.domain.SearchAutoCompleteRepository
import flow.LoadingFlow

class GetWidgetsUseCase(private val searchAutoCompleteRepository: SearchAutoCompleteRepository): UseCase {

    override suspend operator fun invoke(params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean): ApiResult {
        val url = "https://api.tr.primewidgets.com/${END_POINT_GET_WIDGETS}"
        // params must be a SearchAutoCompleteWidgetListRequestDto, or the cast throws.
        return searchAutoCompleteRepository.getWidgets(params as SearchAutoCompleteWidgetListRequestDto, loadingFlow, showLoading,url)
    }

    companion object{
        const val END_POINT_GET_WIDGETS = "/widgets/initialize/storefront-tr"
    }
}
