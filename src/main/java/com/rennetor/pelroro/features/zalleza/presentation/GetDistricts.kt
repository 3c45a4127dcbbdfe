/*
 * Requests the districts of one province through the view model's districts use case and publishes
 * the outcome into the view model's page state flow. The province id becomes the request's
 * provinceCode. Success and failure both set the same DISTRICTS_RESPONSE_RECEIVED event, so
 * observers tell them apart by the Success or Error type of districtsApiState.
 */
package com.rennetor.pelroro.features.zalleza.presentation

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

class GetDistricts(val provinceId : String,val viewModel: ZalleZaViewModel) {
    suspend operator fun invoke(){
        val request = DistrictsRequestDto(provinceCode = provinceId)
        when (val apiResult =
            viewModel.districtsUseCase(request, viewModel.loading, true)){
            is DomainSuccess -> {
                // The cast keeps a null payload as null but throws if the data is of some other
                // type.
                viewModel.pageStateFlow.update {
                    it.copy(pageState = ZalleZaViewModel.PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                        districtsApiState = DistrictsApiState.Success(uiModel = apiResult.data as DistrictsUiModel?))
                }

            }
            is DomainFailure -> {
                viewModel.pageStateFlow.update {
                    it.copy(pageState = ZalleZaViewModel.PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                        districtsApiState = DistrictsApiState.Error(error = apiResult.error))
                }

            }
        }
    }
}
