/*
 * Builds a get-customer request from the device id, the current time in seconds and the stored
 * customer's mobile phone, then calls the use case with it. On success it saves the returned card
 * number. Both outcomes replace the page state with a GET_CUSTOMER_RESPONSE_RECEIVED event that
 * carries either the data or the error.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.mykartuscard

import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import deviceinfo.DeviceInfo
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

private suspend fun MyPelroroCardViewModel.getCustomer(){
    val deviceId = DeviceInfo.deviceId()

    // Whole seconds since the epoch, e.g. 1700000000123 ms / 1000 gives "1700000000".
    val requestDate = (System.currentTimeMillis() /1000).toString()

    // With no stored response, the mobile phone field is sent as null.
    val customerResponseModel = appPreferences.getCustomerResponse()

    val requestDto = GetCustomerRequestDto(
        customerResponseModel?.customer?.mobilePhone,
        "3",
        deviceId,
        "0950",
        requestDate,
        null,
        false)
    when (val result = getCustomerUseCase(requestDto, requestSource, true)){
        is ApiSuccess -> {
            // Saved only on success; a missing customer passes null.
            appPreferences.setCardNumber(result.data?.customer?.cardNumber)
            // Retry until the state update is not overtaken by a concurrent one
            do {
                // The new state is built without reading currentState, so any other fields the
                // page held are reset.
                val currentState = pageState.value
            } while (!pageState.compareAndSet(
                currentState,
                PageState(
                    event = PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Success(result.data)
                )
            ))
        }
        is ApiFailure -> {
            // Failure uses the same loop and event, carrying the error instead of the data.
            do {
                val currentState = pageState.value
            } while (!pageState.compareAndSet(
                currentState,
                PageState(
                    event = PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Error(result.error)
                )
            ))
        }
    }
}
