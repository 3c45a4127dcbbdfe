/*
 * Loads the current customer from the backend and publishes the result into the card screen's page
 * state. The request is built from the stored customer's mobile phone, a fresh request token and a
 * timestamp in seconds, and then passed to the customer use case. On success, the card number is
 * also stored in preferences. Both success and error emit GET_CUSTOMER_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.kartuscard.presentation

import app.request.RequestHelper
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardViewModel.PageEvent
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import kotlinx.coroutines.flow.update

suspend fun PelroroCardViewModel.fetchCustomer() {
    val token = RequestHelper.requestToken()
    // Epoch milliseconds are divided down to whole seconds, so 1700000000123 becomes "1700000000".
    val timestamp = (System.currentTimeMillis() / 1000).toString()
    // The phone is null when no customer is stored, and it is passed on unchanged.
    val requestDto = GetCustomerRequestDto(
        preferences.getCustomer()?.customer?.mobilePhone,
        "3",
        token,
        "0950",
        timestamp,
        newRequest = true
    )

    when (val response = getCustomerUseCase.invoke(requestDto, requestState, false)) {
        is DomainError -> {
            pageState.update {
                it.copy(
                    PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Error(error = response.error)
                )
            }
        }

        is DomainSuccess -> {
            val customer = response.data as GetCustomerUiModel?
            preferences.setPelroroCardNumber(customer?.customer?.cardNumber)
            pageState.update {
                it.copy(
                    PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Success(uiModel = customer)
                )
            }
        }

        // A null response leaves the page state untouched, so the screen receives no event.
        null -> {}
    }
}
