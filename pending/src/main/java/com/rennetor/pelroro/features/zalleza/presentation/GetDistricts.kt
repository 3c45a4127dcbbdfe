package com.rennetor.pelroro.features.zalleza.presentation

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

class GetDistricts(val provinceId : String,val viewModel: ZalleZaViewModel) {
    suspend operator fun invoke(){
        val request = DistrictsRequestDto(provinceId = provinceId)
        // when takes the first matching branch, so DomainSuccess must stay ahead of the
        // DomainResult branch.
        when (val apiResult =
            viewModel.districtsUseCase(request = request, tuple = viewModel.loading, loadingCallback = true)){
            is DomainSuccess -> {
                viewModel.pageStateFlow.update {
                    it.copy(pageState = ZalleZaViewModel.PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                        districtsApiState = DistrictsApiState.Success(response = apiResult.data))
                }

            }
            is DomainResult -> {
                // Success and failure publish the same page event; observers tell them apart by
                // reading districtsApiState.
                viewModel.pageStateFlow.update {
                    it.copy(pageState = ZalleZaViewModel.PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                        districtsApiState = DistrictsApiState.Error(apiError = apiResult.error))
                }

            }
        }
    }
}
