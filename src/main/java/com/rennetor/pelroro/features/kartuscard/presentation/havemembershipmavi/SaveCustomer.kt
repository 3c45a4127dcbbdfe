/*
 * Sends saveCustomerRequestDto through saveCustomerUseCase and records the result in pageStateFlow
 * as a SaveCustomerApiState. Both outcomes are tagged SAVE_CUSTOMER_RESPONSE_RECEIVED, so
 * observers must inspect saveCustomerApiState to see whether the save worked.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi

import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerUiModel
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun HaveMembershipMaviViewModel.runSaveCustomer(saveCustomerRequestDto: SaveCustomerRequestDto) {
    // Suspends until the use case returns, and the request object is handed over as it is.
    val result = saveCustomerUseCase(
        saveCustomerRequestDto,
        coroutineScope,
        true
    )
    // update applies the copy atomically to the latest state and reruns the lambda on contention,
    // so fields written at the same time by other calls are kept.
    pageStateFlow.update { pageState ->
        when (result) {
            is DomainSuccess -> pageState.copy(
                pageState = PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                saveCustomerApiState = SaveCustomerApiState.Success(
                    result.data as SaveCustomerUiModel?
                ))

            is DomainFailure -> pageState.copy(
                pageState = PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                saveCustomerApiState = SaveCustomerApiState.Error(result.error)
            )
        }
    }
}
