package com.rennetor.pelroro.features.login.presentation

import app.analytics.AnalyticsHelper
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import app.ui.text.extractDigits

internal suspend fun LoginViewModel.fetchCustomer(email: String?, idToken: String?) {
    // userId carries only the digits of the email; a null email gives a null userId.
    val digitsOnly = email?.extractDigits()
    val requestDto =
        GetCustomerRequestDto(
            channel = "3",
            header = AnalyticsHelper.buildDeviceStamp(),
            deviceId = "0950",
            timeNow = (System.currentTimeMillis() / 1000).toString(),
            userId = digitsOnly,
            idToken = idToken,
        )
    // Success and failure raise the same page event; the GetCustomerApiState type tells them
    // apart.
    when (val customerResponse = getCustomerUseCase.invoke(requestDto, apiStateFlow, true)) {
        is DomainSuccess -> {
            pageStateFlow.update {
                it.copy(
                    pageEvent = LoginViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Success(customerResponse.value),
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
    }
}
