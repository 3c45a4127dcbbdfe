/*
 * Loads the customer record for a phone number and access token and publishes it to pageStateFlow
 * under GET_CUSTOMER_RESPONSE_RECEIVED. getCustomerApiState then holds either the model or the
 * error.
 */
package com.rennetor.pelroro.features.login.presentation

import app.analytics.AnalyticsHelper
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import app.ui.text.extractDigits

internal suspend fun LoginViewModel.fetchCustomer(phoneNumber: String?, idToken: String?) {
    // mobilePhone carries only the digits of the number; a null number gives a null mobilePhone.
    val digitsOnly = phoneNumber?.extractDigits()
    // timeStamp is whole seconds since the epoch as text: 12345678 ms divided by 1000 gives
    // "12345", with the remainder dropped by integer division. requestId comes from a call to
    // AnalyticsHelper.buildDeviceStamp made for each request.
    val requestDto =
        GetCustomerRequestDto(
            mobilePhone = digitsOnly,
            channel = "3",
            requestId = AnalyticsHelper.buildDeviceStamp(),
            storeCode = "0950",
            timeStamp = (System.currentTimeMillis() / 1000).toString(),
            accessToken = idToken,
        )
    when (val customerResponse = getCustomerUseCase.invoke(requestDto, apiStateFlow, true)) {
        is DomainSuccess -> {
            pageStateFlow.update {
                it.copy(
                    pageEvent = LoginViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Success(customerResponse.value as GetCustomerUiModel?),
                )
            }
        }

        is DomainError -> {
            pageStateFlow.update {
                it.copy(
                    pageEvent = LoginViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Error(customerResponse.error),
                )
            }
        }

        // A null result leaves the page state untouched, so this call then emits no event at all.
        null -> Unit
    }
}
