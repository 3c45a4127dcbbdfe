/*
 * Sends a widget initialisation request to the repository at a fixed external host, passes the
 * loading flow and flag through unchanged, and returns the repository's ApiResult.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.usecase

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteWidgetListRequestDto
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetWidgetsUseCase(
    private val searchAutoCompleteRepository: SearchAutoCompleteRepository
) :
    UseCase {
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        return searchAutoCompleteRepository.getWidgets(
            params as SearchAutoCompleteWidgetListRequestDto,
            loadingFlow,
            showLoading,
            "https://api.tr.primewidgets.com" + END_POINT_GET_WIDGETS
        )
    }

    companion object {
        const val END_POINT_GET_WIDGETS = "/widgets/initialize/acme-tr"
    }
}
