/*
 * Sends a create-address request through createUserAddressUseCase and records the outcome in
 * pageState. Success and failure set the same page event, so observers tell them apart by the
 * Success or Error variant of createUserAddressApiState.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import androidx.lifecycle.viewModelScope
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressUiModel

fun CheckoutAddressViewModel.runCreateUserAddress(requestDto: CreateUserAddressRequestDto) {
    // Tied to viewModelScope, so the request and the state update are dropped if the view model is
    // cleared first.
    viewModelScope.launch {
        when (val result =
            createUserAddressUseCase.invoke(requestDto, loadingState, showLoading = true)) {
            is DomainSuccess -> {
                // update swaps in the copy atomically, and every other state field is kept.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.CREATE_USER_ADDRESS_RESPONSE_RECEIVED,
                        createUserAddressApiState = CreateUserAddressApiState.Success(result.value as CreateUserAddressUiModel?)
                    )
                }
            }
            is DomainFailure -> {
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.CREATE_USER_ADDRESS_RESPONSE_RECEIVED,
                        createUserAddressApiState = CreateUserAddressApiState.Error(result.error)
                    )
                }
            }
            // A null result leaves pageState unchanged, so no response event is raised.
            null -> Unit
        }
    }
}
