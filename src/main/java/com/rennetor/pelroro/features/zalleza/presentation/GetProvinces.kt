/*
 * Loads the province list through the view model's provinces use case and writes the result into
 * the page state flow as PROVINCES_RESPONSE_RECEIVED, with a Success or Error provincesApiState.
 */
package com.rennetor.pelroro.features.zalleza.presentation

import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesListUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

class GetProvinces( val viewModel: ZalleZaViewModel) {
    suspend operator fun invoke(){
        // No request object is passed.
        when (val apiResult =
            viewModel.provincesUseCase(null, viewModel.loading, true)){
            is DomainSuccess -> {
                // The cast passes a null payload through as null and throws if the data has
                // another type.
                viewModel.pageStateFlow.update {
                    it.copy(pageState = ZalleZaViewModel.PageEvent.PROVINCES_RESPONSE_RECEIVED,
                        provincesApiState = GetAddressProvincesApiState.Success(uiModel = apiResult.data as GetAddressProvincesListUiModel?))
                }

            }
            is DomainFailure -> {
                viewModel.pageStateFlow.update {
                    it.copy(pageState = ZalleZaViewModel.PageEvent.PROVINCES_RESPONSE_RECEIVED,
                        provincesApiState = GetAddressProvincesApiState.Error(error = apiResult.error))
                }

            }
            // A null result leaves the page state untouched, so no PROVINCES_RESPONSE_RECEIVED
            // event is published.
            null -> {}
        }
    }
}
