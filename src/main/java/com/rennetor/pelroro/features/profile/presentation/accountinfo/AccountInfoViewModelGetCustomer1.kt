/*
 * Fetches the stored customer's record with fixed channel and store codes, then writes the outcome
 * into the page state. Success and failure both carry GET_CUSTOMER_RESPONSE_RECEIVED and differ
 * only in the customer state set.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo

import app.analytics.AnalyticsHelper
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import app.ui.text.extractDigits

/**
 * The request uses the digits of the stored mobile phone and a timestamp in whole seconds:
 * 1700000123456 ms becomes "1700000123", because integer division drops the milliseconds.
 */
internal suspend fun AccountInfoViewModel.loadCustomer() {
    // mobilePhone is null when no customer is stored.
    getCustomerUseCase(
        GetCustomerRequestDto(
            mobilePhone = clientPreferences.getCustomer()?.customer?.mobilePhone?.extractDigits(),
            channel = "3",
            requestId = AnalyticsHelper.buildDeviceStamp(),
            storeCode = "0950",
            // Unix time in seconds
            timeStamp = (System.currentTimeMillis() / 1000).toString(),
            newRequest = false
        ), loadingFlow, true
    ).let { result ->
        when (result) {
            is DomainSuccess<*> -> {
                // update replaces the state with a copy, so fields set by the other loaders are
                // kept and only the event and customer state change.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                        customerState = GetCustomerApiState.Success(result.value as GetCustomerUiModel?)
                    )
                }
            }

            is DomainFailure -> {
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                        customerState = GetCustomerApiState.Error(result.error)
                    )
                }
            }

            // A null result leaves the page state unchanged, so no response event is sent.
            null -> Unit
        }
    }
}
