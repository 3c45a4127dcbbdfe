/*
 * Fetches the stored customer's record and publishes the outcome through pageState. The request
 * uses the device id, the current time in seconds and the mobile phone saved in appPreferences.
 * Success and failure emit the same page event, so observers tell them apart by the
 * getCustomerApiState variant.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartusgencverify

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import device.DeviceInfo
import kotlinx.coroutines.flow.update

private suspend fun PelroroGencVerifyViewModel.getCustomer() {
    val deviceId = DeviceInfo.deviceId()
    // Epoch milliseconds cut to whole seconds as text, e.g. 12345678 ms gives "12345".
    val timestamp = (System.currentTimeMillis() / 1000).toString()
    // Null when no customer is stored; it is still sent as GSMNumber.
    val phoneNumber = appPreferences.customerUiModel()?.customer?.mobilePhone

    val getCustomerRequestDto = GetCustomerRequestDto(
        GSMNumber = phoneNumber,
        GetCustomerType = "3",
        DeviceId = deviceId,
        CampaignId = "0950",
        RequestDate = timestamp,
        IsPelroroGenc = false
    )

    when (val result = getCustomerUseCase(
        request = getCustomerRequestDto,
        tokenProvider = tokenProvider,
        showLoading = false
    )) {
        is ApiSuccess -> {
            val cardNumber = result.data?.customer?.cardNumber
            // Saved before the state update, so collectors reacting to the event can already read
            // it; a null card number is passed through too.
            appPreferences.setCardNumber(cardNumber)

            pageState.update {
                it.copy(
                    event = PelroroGencVerifyViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Success(result.data)
                )
            }
        }

        is ApiFailure -> {
            pageState.update {
                it.copy(
                    event = PelroroGencVerifyViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Error(result.data)
                )
            }
        }
    }


}
