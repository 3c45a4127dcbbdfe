/*
 * Loads the districts of one province and publishes the result into the shared page state. The
 * caller's cityId becomes the request's province code. Once the use case returns, a success or
 * failure is stored in districtsApiState together with DISTRICTS_RESPONSE_RECEIVED, so observers
 * can tell which response arrived.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.profile.presentation.address.add.AddAddressViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

suspend fun AddAddressViewModel.loadDistricts(cityId: String) {
    val mutableStateFlow = pageStateFlow
    val requestDto = DistrictsRequestDto(provinceCode = cityId)
    getAddressDistrictsUseCase
        .invoke(requestDto, requestFlow, true)
        .apply {
            when (this) {
                is DomainError -> {
                    mutableStateFlow.update { prevState ->
                        prevState.copy(
                            pageState = PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                            districtsApiState = DistrictsApiState.Error(error)
                        )
                    }
                }
                is DomainSuccess -> {
                    // The cast to DistrictsUiModel? is unchecked at compile time. Null data passes
                    // through as Success(null), while a value of another type throws
                    // ClassCastException.
                    mutableStateFlow.update { prevState ->
                        prevState.copy(
                            pageState = PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                            districtsApiState = DistrictsApiState.Success(data as DistrictsUiModel?)
                        )
                    }
                }
                null -> Unit
            }
        }
}
