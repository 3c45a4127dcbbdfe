/*
 * Builds a customer lookup request from the stored customer's phone and the device id, runs
 * getCustomerUseCase, and writes the result into pageState. On success the returned card number is
 * saved to appPreferences first. Both outcomes set the same GET_CUSTOMER_RESPONSE_RECEIVED event,
 * so observers tell them apart by the type of getCustomerApiState.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartuscamera

import com.rennetor.pelroro.features.pelroro_card.presentation.kartuscamera.PelroroCameraViewModel.PageEvent
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import info.DeviceInfo
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import core.ApiResult
import result.DomainResult.DomainSuccess as ApiSuccess

internal suspend fun PelroroCameraViewModel.getCustomer() {
    val device = DeviceInfo
    // requestTime is in whole seconds: 1700000000999 ms becomes "1700000000" because Long division
    // truncates. mobilePhone is null when no customer is stored.
    val dto = GetCustomerRequestDto(
        mobilePhone = appPreferences.getCustomerUiModel()?.customer?.mobilePhone,
        requestMode = "3",
        deviceId = device.getDeviceId(),
        loyaltyNumber = "0950",
        requestTime = ((System.currentTimeMillis() / 1000).toString()),
        isFromLogin = false
    )
    getCustomerUseCase(
        getCustomerRequestDto = dto,
        getCustomerOption,
        false
    ).let { response: ApiResult<GetCustomerUiModel> ->
        when (response) {
            is ApiSuccess -> {
                // If data or its customer is null, null is passed as the card number.
                appPreferences.setCardNumber(cardNumber = response.data?.customer?.cardNumber)
                // update applies copy to the current state, so fields other than these two keep
                // their values.
                pageState.update {
                    it.copy(
                        getCustomerApiState = GetCustomerApiState.Success(getCustomerUiModel = response.data),
                        event = PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED
                    )
                }
            }

            is ApiFailure -> {
                pageState.update {
                    it.copy(
                        getCustomerApiState = GetCustomerApiState.Error(errorResult = response.error),
                        event = PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED
                    )
                }
            }
        }
    }
}
