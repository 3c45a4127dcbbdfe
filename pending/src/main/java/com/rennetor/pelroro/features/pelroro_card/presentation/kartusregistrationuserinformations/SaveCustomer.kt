/*
 * Sends the given customer data through saveCustomerUseCase with saveDb = true, logs the request,
 * and writes the result into pageState. Success and failure share the
 * SAVE_CUSTOMER_RESPONSE_RECEIVED event, and saveCustomerState holds either the returned data or
 * the failure cause.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartusregistrationuserinformations

import com.rennetor.pelroro.features.pelroro_card.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel.PageEvent
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import kotlinx.coroutines.flow.updateAndGet
import logging.AppLogger
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * Saves customer information to API and updates the page state accordingly.
 *
 * @param requestDto The request object containing customer information to be saved.
 */
internal suspend fun SolraTroUserInformationViewModel.saveCustomer(
    requestDto: SaveCustomerRequestDto,
) {
    // The use case completes before the log line runs, so the request is logged after the call
    // whatever its outcome.
    val apiResponse = saveCustomerUseCase(requestDto, dispatcher, saveDb = true)
    AppLogger.log(requestDto.toString())
    when (apiResponse) {
        is ApiSuccess -> {
            // copy replaces only the event and the save state, so other fields such as earlier API
            // states are kept.
            pageState.updateAndGet {
                it.copy(
                    pageEvent = PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                    saveCustomerState = SaveCustomerApiState.Success(apiResponse.data),
                )
            }
        }

        is ApiFailure -> {
            // The failure cause is stored in the state instead of being thrown, so callers do not
            // need to catch API failures.
            pageState.updateAndGet {
                it.copy(
                    pageEvent = PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                    saveCustomerState = SaveCustomerApiState.Error(apiResponse.cause),
                )
            }
        }
    }
}
