/*
 * Fetches the stored customer's profile through the get-customer use case and publishes the
 * outcome into the view model's page state. The request carries the phone number held in client
 * preferences, a freshly obtained request token and a timestamp in seconds. On success, the
 * returned card number is written to preferences before the state update, so it is already stored
 * when GET_CUSTOMER_RESPONSE_RECEIVED is emitted.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify

import app.request.RequestHelper
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyViewModel.PageEvent
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import kotlinx.coroutines.flow.update

internal suspend fun PelroroGencVerifyViewModel.runGetCustomer() {
    val deviceStamp = RequestHelper.requestToken()
    // Request timestamp in seconds
    val ms = (System.currentTimeMillis() / 1000).toString()
    val customerModel = clientPreferences.getCustomer()
    // If no customer is stored, this is null and is sent as it is; the call still goes ahead.
    val gsmNumber = customerModel?.customer?.mobilePhone
    val requestDto = GetCustomerRequestDto(
        gsmNumber,
        "3",
        deviceStamp,
        "0950",
        ms,
        newRequest = false
    )

    // The third argument is false here, whereas the agreements and save actions pass true.
    val result = getCustomerUseCase(requestDto, sessionFlow, false)

    when (result) {
        is DomainSuccess -> {
            // The cast targets a nullable type, so a null value becomes Success(null). A value of
            // any other type would throw ClassCastException.
            val customerResponse = result.value as GetCustomerUiModel?
            clientPreferences.setPelroroCardNumber(customerResponse?.customer?.cardNumber)
            _pageState.update { current ->
                current.copy(
                    PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Success(customerResponse)
                )
            }
        }
        is DomainError -> {
            _pageState.update { current ->
                current.copy(
                    PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Error(result.error)
                )
            }
        }
        // A null result emits no event, so anything waiting for GET_CUSTOMER_RESPONSE_RECEIVED
        // gets nothing.
        null -> {}
    }
}
