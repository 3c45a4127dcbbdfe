/*
 * Adds a step to ProfileViewModel that asks for the customer's loyalty details and records the
 * outcome in the shared page state. The request is built from the customer code in the given
 * model, and the use case runs without the loading indicator. Both branches set the same page
 * event, so observers react once and then read success or error from
 * customerLoyaltyDetailsApiState.
 */
package com.rennetor.pelroro.features.profile.presentation

import app.analytics.AnalyticsHelper
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroGetCustomerLoyaltyRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsApiState
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import com.rennetor.pelroro.features.profile.presentation.ProfileViewModel.PageEvent
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainResult.DomainFailure
import kotlinx.coroutines.flow.update

internal suspend fun ProfileViewModel.fetchCustomerLoyaltyDetails(
    model: GetCustomerUiModel
) {
   // A missing customer or customer code is sent as an empty string; the call is still made.
   val customerCode = model.customer?.customerCode ?: ""
    val requestDto = PelroroGetCustomerLoyaltyRequestDtoBody(
        customerCode = customerCode,
        channel = "3",
        requestId = AnalyticsHelper.buildDeviceStamp(),
        storeCode = "0950",
    )
    val result = getCustomerLoyaltyDetailsUseCase.invoke(requestDto, loadingFlow, false)
    when (result) {
        is DomainSuccess<*> -> {
            // update reruns its lambda until the compare-and-set succeeds, so only the copied
            // fields change and concurrent changes to other fields are kept.
            _currentState.update {
                it.copy(
                    event = PageEvent.GET_CUSTOMER_LOYALTY_DETAILS_RESPONSE_RECEIVED,
                    customerLoyaltyDetailsApiState = GetCustomerLoyaltyDetailsApiState.Success(
                        result.value as GetCustomerLoyaltyDetailsUiModel?
                    )
                )
            }
        }

        is DomainFailure -> {
            _currentState.update {
                it.copy(
                    event = PageEvent.GET_CUSTOMER_LOYALTY_DETAILS_RESPONSE_RECEIVED,
                    customerLoyaltyDetailsApiState = GetCustomerLoyaltyDetailsApiState.Error(result.error)
                )
            }
        }

    }

}
