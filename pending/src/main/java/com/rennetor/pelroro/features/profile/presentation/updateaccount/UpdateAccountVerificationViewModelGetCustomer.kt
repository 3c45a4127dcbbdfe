package com.rennetor.pelroro.features.profile.presentation.updateaccount

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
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
fun UpdateAccountVerificationViewModel.getCustomer(identifier: String){
    viewModelScope.launch {
        // The DTO is built inside the coroutine, so channelId holds whole seconds at launch time,
        // e.g. 12345678 ms becomes "12345".
        val getCustomerRequestDto = GetCustomerRequestDto(
            identifier = identifier,
            branchId = "3",
            versionCode = AnalyticsHelper.buildVersionCode(),
            deviceId = "0950",
            channelId = (System.currentTimeMillis() / 1000).toString(),
            isActive = false
        )

        when (val result = getCustomerUseCase(
            dto = getCustomerRequestDto, showLoading = true, loadingData = loadingState
        )) {
            is DomainSuccess -> {
                val uiModel = result.data
                // The card number is stored before the state update, so an observer reacting to
                // GET_CUSTOMER_RESPONSE_RECEIVED can already read it. A null data or customer
                // passes null through.
                clientPreferences.setPelroroCardNumber(uiModel?.customer?.cardNumber)
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                        getCustomerApiState = GetCustomerApiState.Success(uiModel)
                    )
                }
            }
            is DomainError -> {
                // On error the stored card number is left untouched and only the state changes.
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                        getCustomerApiState = GetCustomerApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
