/*
 * Builds a customer lookup request from the stored mobile phone and the current time, runs it
 * through getCustomerUseCase, and records the outcome in pageState. On success it first saves the
 * returned card number to clientPreferences, then updates state. Success and failure both set
 * pageEvent to GET_CUSTOMER_RESPONSE_RECEIVED, so observers react the same way and then read
 * getCustomerApiState.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard

import app.request.RequestHelper
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun MyPelroroCardViewModel.getCustomer() {
    viewModelScope.launch {
        // The phone is null when no customer is stored. The timestamp is in whole seconds: for
        // example, 1700000123456 ms divided by 1000 gives "1700000123".
        val getCustomerRequestDto = GetCustomerRequestDto(
            clientPreferences.getCustomer()?.customer?.mobilePhone,
            "3",
            RequestHelper.requestToken(),
            "0950",
            (System.currentTimeMillis() / 1000).toString(),
            null,
            false
        )
        getCustomerUseCase(getCustomerRequestDto, requestFlow, true).let { result ->
            when (result) {
                is DomainSuccess -> {
                    // The cast allows null, so a success without data saves a null card number and
                    // wraps null in Success.
                    val getCustomerUiModelResult = result.data as GetCustomerUiModel?
                    clientPreferences.setPelroroCardNumber(getCustomerUiModelResult?.customer?.cardNumber)
                    pageState.update {
                        it.copy(
                            pageEvent = MyPelroroCardViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                            getCustomerApiState = GetCustomerApiState.Success(getCustomerUiModelResult)
                        )
                    }
                }

                is DomainError -> {
                    pageState.update {
                        it.copy(
                            pageEvent = MyPelroroCardViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                            getCustomerApiState = GetCustomerApiState.Error(result.error)
                        )
                    }
                }

                // A null result leaves pageState unchanged, so no event is emitted.
                null -> {}
            }
        }
    }
}
