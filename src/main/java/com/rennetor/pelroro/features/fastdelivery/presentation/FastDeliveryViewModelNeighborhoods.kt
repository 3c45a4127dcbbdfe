/*
 * Fetches neighbourhoods for the given countryCode through getNeighborhoodsUseCase and writes the
 * result to pageStateFlow. A failure is stored as an Error and a success as a Success, and both
 * are tagged NEIGHBORHOODS_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.fastdelivery.presentation

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.NeighborhoodsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel

internal suspend fun FastDeliveryViewModel.getNeighborhoods(countryCode: String) {
    when (val r =
        getNeighborhoodsUseCase(
            NeighborhoodsRequestDto(countryCode),
            sharedFlow,
            true
        )) {
        is DomainError -> pageStateFlow.update {
            // Only the event and the neighbourhood state are replaced; the province, district and
            // checkout states are carried over by copy.
            it.copy(
                pageState = FastDeliveryViewModel.PageEvent.NEIGHBORHOODS_RESPONSE_RECEIVED,
                neighborhoodsApiState = NeighborhoodsApiState.Error(r.error)
            )
        }

        is DomainSuccess -> pageStateFlow.update {
            // The value is cast to a nullable NeighborhoodsUiModel; the observer returns early on
            // null, leaving the neighbourhood spinner as it was.
            it.copy(
                pageState = FastDeliveryViewModel.PageEvent.NEIGHBORHOODS_RESPONSE_RECEIVED,
                neighborhoodsApiState = NeighborhoodsApiState.Success(r.value as NeighborhoodsUiModel?)
            )
        }
    }
}
