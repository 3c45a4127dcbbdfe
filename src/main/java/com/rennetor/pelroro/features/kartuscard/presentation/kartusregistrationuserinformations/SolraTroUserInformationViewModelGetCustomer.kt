/*
 * Fetches one customer by customer number and records the outcome in pageState. Success and error
 * both set getCustomerApiState and the same GET_CUSTOMER_RESPONSE_RECEIVED event, so an observer
 * must check the API state to tell the outcomes apart.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations

import app.analytics.AnalyticsHelper
import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel.PageEvent
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import app.ui.text.extractDigits

suspend fun SolraTroUserInformationViewModel.getCustomer(customerNumber: String) {
    // The phone comes from whatever getCustomerState already holds, cut down to its digits, and is
    // null when that state or its phone is null. The last time field is whole epoch seconds, so
    // 12345 ms becomes "12".
    val requestDto = GetCustomerRequestDto(
        getCustomerState.value?.customer?.mobilePhone?.extractDigits(),
        "3",
        AnalyticsHelper.buildDeviceStamp(),
        "0950",
        (System.currentTimeMillis() / 1000).toString(),
        customerNumber
    )
    when (val result = getCustomerUseCase(requestDto, requestContext, false)) {
        is DomainSuccess -> pageState.update { state ->
            state.copy(
                getCustomerApiState = GetCustomerApiState.Success(result.data as GetCustomerUiModel?),
                pageEvent = PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED
            )
        }

        is DomainError -> pageState.update { state ->
            state.copy(
                getCustomerApiState = GetCustomerApiState.Error(result.error),
                pageEvent = PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED
            )
        }

        // A null result leaves pageState unchanged, so no response event is emitted.
        null -> Unit
    }
}
