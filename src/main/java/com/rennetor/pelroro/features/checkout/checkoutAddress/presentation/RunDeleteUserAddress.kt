/*
 * Deletes an address through deleteUserAddressUseCase on viewModelScope, passing the shared
 * loadingState. The result becomes a DeleteUserAddressApiState in pageState under
 * ON_GET_DELETE_USER_ADDRESS_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import androidx.lifecycle.viewModelScope
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressUiModel

fun CheckoutAddressViewModel.runDeleteUserAddress(requestDto: DeleteUserAddressRequestDto) {
    viewModelScope.launch {
        // Keep the DomainSuccess check above the DomainFailure branch, which catches everything
        // else.
        when (val result =
            deleteUserAddressUseCase.invoke(requestDto, loadingState, showLoading = true)) {
            is DomainSuccess -> {
                // The value is cast to DeleteUserAddressUiModel?. A null value passes through into
                // Success, while a value of another type would throw inside the coroutine.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.ON_GET_DELETE_USER_ADDRESS_RESPONSE_RECEIVED,
                        deleteUserAddressApiState = DeleteUserAddressApiState.Success(result.value as DeleteUserAddressUiModel?)
                    )
                }
            }
            is DomainFailure -> {
                // The error is wrapped unchanged. The page event matches the success branch, so
                // the UI reads the api state to decide what happened.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.ON_GET_DELETE_USER_ADDRESS_RESPONSE_RECEIVED,
                        deleteUserAddressApiState = DeleteUserAddressApiState.Error(result.error)
                    )
                }
            }
            // Null from the use case means no state change and no event.
            null -> Unit
        }
    }
}
