/*
 * Builds a customer request from the stored phone number, the device id and the current Unix time
 * in seconds, then calls getCustomerUseCase. The outcome is written into pageState. Success and
 * failure both set GET_CUSTOMER_RESPONSE_RECEIVED, so observers react either way, but only success
 * saves the card number.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation

import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import device.DeviceInfo
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * Müşterinin güncel kart bilgisini alan çağrıyı tetikler; kart numarasını saklar ve sayfa durumunu günceller.
 */
internal suspend fun PelroroCardViewModel.getCustomer() {
    // The phone is null when no customer model is stored, and it is passed on unchanged.
    val request = GetCustomerRequestDto(
        preferences.getCustomerUiModel()?.customer?.mobilePhone,
        "3",
        DeviceInfo.getDeviceId(),
        "0950",
        (System.currentTimeMillis() / 1000).toString(),
        isLoginRequest = false,
    )

    when (val result = getCustomerUseCase(
        getCustomerRequestDto = request,
        baseRequestDto = requestParam,
        false
    )) {
        is ApiSuccess -> {
            // Null is saved if data or its customer is null.
            preferences.saveCardNumber(
                result.data?.customer?.cardNumber
            )
            // update applies copy to the current value, so only event and getCustomerResponse
            // change and all other state fields are kept.
            pageState.update { currentState ->
                currentState.copy(
                    event = PelroroCardViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerResponse = GetCustomerApiState.Success(result.data)
                )
            }
        }

        is ApiFailure -> {
            pageState.update { currentState ->
                currentState.copy(
                    event = PelroroCardViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerResponse = GetCustomerApiState.Error(exception = result.exception)
                )
            }
        }
    }
}
