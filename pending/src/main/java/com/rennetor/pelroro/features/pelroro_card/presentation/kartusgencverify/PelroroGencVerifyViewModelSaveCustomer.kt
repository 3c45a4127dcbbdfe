/*
 * Sends a save-customer request through saveCustomerUseCase with the view model's tokenProvider
 * and turns the result into page state. Either outcome sets SAVE_CUSTOMER_RESPONSE_RECEIVED and
 * wraps result.data in SaveCustomerApiState, as Success or Error.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartusgencverify

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import kotlinx.coroutines.flow.update

/**
 * The request is passed to the use case unchanged; this function adds no fields to it.
 */
private suspend fun PelroroGencVerifyViewModel.saveCustomer(request: SaveCustomerRequestDto) {

    // Unlike getCustomer, this call asks for the loading indicator.
    when (val result = saveCustomerUseCase(
        request = request,
        tokenProvider = tokenProvider,
        showLoading = true
    )) {
        is ApiSuccess -> {
            // Success and failure post the same event, so observers must read saveCustomerApiState
            // to tell them apart.
            pageState.update {
                it.copy(
                    event = PelroroGencVerifyViewModel.PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                    saveCustomerApiState = SaveCustomerApiState.Success(result.data)
                )
            }
        }

        is ApiFailure -> {
            pageState.update {
                // copy replaces only the event and saveCustomerApiState, so every other field of
                // the current page state is kept.
                it.copy(
                    event = PelroroGencVerifyViewModel.PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                    saveCustomerApiState = SaveCustomerApiState.Error(result.data)
                )
            }
        }
    }


}
