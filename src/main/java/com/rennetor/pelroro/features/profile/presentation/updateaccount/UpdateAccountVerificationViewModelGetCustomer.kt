/*
 * Looks up the customer for a phone identifier and records both the stored card number and the
 * screen state from the reply. Each call builds a fresh request with a new device stamp and
 * timestamp, then awaits getCustomerUseCase with the shared loadingState. A success writes the
 * card number to clientPreferences before updating _state. A failure only updates _state, and a
 * null result changes nothing.
 */
package com.rennetor.pelroro.features.profile.presentation.updateaccount

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// ---------------------------------------------------------------------------
// Get Customer
// ---------------------------------------------------------------------------

/**
 * Fetches the customer for [identifier].
 * On success, stores the customer's card number.
 */
fun UpdateAccountVerificationViewModel.getCustomer(identifier: String?){
    // identifier may be null and goes into mobilePhone unchecked.
    viewModelScope.launch {
        // The DTO is built inside the coroutine, so timeStamp holds whole seconds at launch time,
        // e.g. 12345678 ms becomes "12345".
        val getCustomerRequestDto = GetCustomerRequestDto(
            mobilePhone = identifier,
            channel = "3",
            requestId = AnalyticsHelper.buildDeviceStamp(),
            storeCode = "0950",
            timeStamp = (System.currentTimeMillis() / 1000).toString(),
            newRequest = false
        )

        when (val result = getCustomerUseCase(getCustomerRequestDto, loadingState, true)) {
            is DomainSuccess -> {
                // If uiModel or its customer is null, null is passed to setPelroroCardNumber. The
                // error branch never calls it, so a failed lookup keeps the earlier card number.
                val uiModel = result.value as GetCustomerUiModel?
                clientPreferences.setPelroroCardNumber(uiModel?.customer?.cardNumber)
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                        getCustomerApiState = GetCustomerApiState.Success(uiModel)
                    )
                }
            }
            is DomainError -> {
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                        getCustomerApiState = GetCustomerApiState.Error(result.error)
                    )
                }
            }
            // A null result raises no page event, so the screen gets no signal that the call
            // ended.
            null -> Unit
        }
    }
}
