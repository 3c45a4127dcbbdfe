/*
 * Fetches districts through getDistrictsUseCase and records the outcome in pageStateFlow. Both
 * outcomes set the event to DISTRICTS_RESPONSE_RECEIVED and carry either an Error with the failure
 * or a Success with the value.
 */
package com.rennetor.pelroro.features.fastdelivery.presentation

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel

internal suspend fun FastDeliveryViewModel.getDistricts(countryCode: String) {
    when (val r = getDistrictsUseCase(
        DistrictsRequestDto(countryCode),
        sharedFlow,
        true
    )) {
        is DomainError -> pageStateFlow.update {
            // update applies copy to the current state, so the other api states already in the
            // state are kept unchanged.
            it.copy(
                pageState = FastDeliveryViewModel.PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                districtsApiState = DistrictsApiState.Error(r.error)
            )
        }

        is DomainSuccess -> pageStateFlow.update {
            // The value is cast to a nullable DistrictsUiModel; a null value makes the observer
            // return without touching the district spinner.
            it.copy(
                pageState = FastDeliveryViewModel.PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                districtsApiState = DistrictsApiState.Success(r.value as DistrictsUiModel?)
            )
        }
    }
}
