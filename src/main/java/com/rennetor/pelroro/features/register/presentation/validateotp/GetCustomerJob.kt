/*
 * Looks up a customer by phone number and stores the answer in pageState under
 * GET_CUSTOMER_RESPONSE_RECEIVED. Each call builds a fresh request with a new requestId from
 * AnalyticsHelper.buildDeviceStamp and the current time. The use case result is matched as
 * success, failure or null.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp

import app.analytics.AnalyticsHelper
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import result.DomainResult
import kotlinx.coroutines.flow.update

internal suspend fun ValidateOtpViewModel.getCustomerJob(phone: String) {
    // timeStamp is whole seconds since the epoch as text, e.g. 12345 ms gives "12". channel is
    // sent here as the string "3", but the OTP requests send it as an Int.
    val getCustomerRequestDto = GetCustomerRequestDto(
        mobilePhone = phone,
        channel = "3",
        requestId = AnalyticsHelper.buildDeviceStamp(),
        storeCode = "0950",
        timeStamp = System.currentTimeMillis().div(1000).toString()
    )

    when (val result = getCustomerUseCase(getCustomerRequestDto, loadingState, true)) {
        is DomainResult.DomainSuccess -> {
            // update applies the lambda atomically to the current value and may rerun it if the
            // state changes concurrently. Keep the lambda a pure copy with no side effects.
            pageState.update {
                it.copy(
                    pageState = ValidateOtpViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Success(result.data as GetCustomerUiModel?)
                )
            }
        }

        is DomainResult.DomainFailure -> {
            pageState.update {
                it.copy(
                    pageState = ValidateOtpViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                    getCustomerApiState = GetCustomerApiState.Error(result.error)
                )
            }
        }

        // A null result from the use case updates nothing. No GET_CUSTOMER_RESPONSE_RECEIVED event
        // is emitted, and observers see the previous page state unchanged.
        null -> Unit
    }
}
