/*
 * Sends updated customer data and turns the reply into screen state. A coroutine in viewModelScope
 * awaits saveCustomerUseCase with the shared loadingState. It then sets
 * SAVE_CUSTOMER_RESPONSE_RECEIVED with either a Success wrapping the reply or an Error wrapping
 * the failure, and nothing else on the view model is touched.
 */
package com.rennetor.pelroro.features.profile.presentation.updateaccount

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// ---------------------------------------------------------------------------
// Save Customer
// ---------------------------------------------------------------------------
/** Saves the customer data in [dto]. */

fun UpdateAccountVerificationViewModel.saveCustomer(dto: SaveCustomerRequestDto) {
    viewModelScope.launch {
        // The third argument is false here, while the other calls in this view model pass true.
        // The dto is forwarded exactly as received.
        when (val result = saveCustomerUseCase(dto, loadingState, false)) {
            is DomainSuccess -> {
                // result.value must be a SaveCustomerUiModel or null, or the cast throws inside
                // the coroutine.
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                        saveCustomerApiState = SaveCustomerApiState.Success(
                            result.value as SaveCustomerUiModel?
                        )
                    )
                }
            }
            is DomainError -> {
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                        saveCustomerApiState = SaveCustomerApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
