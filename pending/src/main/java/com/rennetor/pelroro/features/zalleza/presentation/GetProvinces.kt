package com.rennetor.pelroro.features.zalleza.presentation

import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

class GetProvinces( val viewModel: ZalleZaViewModel) {
    suspend operator fun invoke(){
        // No request object is passed. DomainSuccess is tested before DomainResult because when
        // stops at the first match.
        when (val apiResult =
            viewModel.provincesUseCase(loadingCallback = true, tuple = viewModel.loading, request = null)){
            is DomainSuccess -> {
                viewModel.pageStateFlow.update {
                    it.copy(pageState = ZalleZaViewModel.PageEvent.PROVINCES_RESPONSE_RECEIVED,
                        provincesApiState = GetAddressProvincesApiState.Success(response = apiResult.data))
                }

            }
            is DomainResult -> {
                // A failure emits the same PROVINCES_RESPONSE_RECEIVED event as a success; the
                // outcome lives in provincesApiState.
                viewModel.pageStateFlow.update {
                    it.copy(pageState = ZalleZaViewModel.PageEvent.PROVINCES_RESPONSE_RECEIVED,
                        provincesApiState = GetAddressProvincesApiState.Error(apiError = apiResult.error))
                }

            }
        }
    }
}
