/*
 * Loads the province list by calling getProvincesUseCase with a null request and stores the
 * outcome in pageStateFlow. Both outcomes are tagged PROVINCES_RESPONSE_RECEIVED, with either an
 * Error or a Success.
 */
package com.rennetor.pelroro.features.fastdelivery.presentation

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel

internal suspend fun FastDeliveryViewModel.getProvinces() {
    when (val r = getProvincesUseCase(
        null,
        sharedFlow,
        true
    )) {
        is DomainError -> pageStateFlow.update {
            // If the copied state equals the current one, the state flow does not emit again, so
            // the observer is not called a second time.
            it.copy(
                pageState = FastDeliveryViewModel.PageEvent.PROVINCES_RESPONSE_RECEIVED,
                provincesApiState = ProvincesApiState.Error(r.error)
            )
        }

        is DomainSuccess -> pageStateFlow.update {
            // A null value still reaches the observer, which then clears the titles and fills the
            // province spinner with an empty list.
            it.copy(
                pageState = FastDeliveryViewModel.PageEvent.PROVINCES_RESPONSE_RECEIVED,
                provincesApiState = ProvincesApiState.Success(r.value as ProvincesUiModel?)
            )
        }
    }
}
