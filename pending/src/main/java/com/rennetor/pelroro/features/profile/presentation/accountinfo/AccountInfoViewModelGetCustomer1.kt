package com.rennetor.pelroro.features.profile.presentation.accountinfo

import app.analytics.AnalyticsHelper
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess
import app.ui.text.extractDigits

/**
 * Loads the current customer by phone number and publishes the result to pageState.
 */
internal suspend fun AccountInfoViewModel.loadCustomer() {
    // mobilePhone is null when customerSource holds no current customer.
    getCustomerUseCase(
        GetCustomerRequestDto(
            mobilePhone = customerSource.currentCustomer()?.customer?.mobilePhone?.extractDigits(),
            "3",
            callerId = AnalyticsHelper.buildDeviceStamp(),
            merchantId = "0950",
            // Unix time in seconds
            securityCode = (System.currentTimeMillis() / 1000).toString(),
            updateDevice = false
        ), loadingFlow, true
    ).let { result ->
        when (result) {
            is DomainSuccess<GetCustomerUiModel> -> {
                // Success and error both emit GET_CUSTOMER_RESPONSE_RECEIVED, so observers must
                // check customerState.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                        customerState = GetCustomerApiState.Success(result.data)
                    )
                }
            }

            is DomainResult -> {
                // when tests in order: a success is matched above, and any other DomainResult
                // lands here.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                        customerState = GetCustomerApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
