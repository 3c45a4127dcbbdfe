/*
 * Fetches the user's saved addresses in viewModelScope and stores the result in state for the
 * fragment to render. The request carries the user's email and access token, with allAddress set
 * to true. On success the value is cast to GetUserAddressesUiModel; on failure the domain error is
 * kept. Either way the event is set to the get-address event.
 */
package com.rennetor.pelroro.features.profile.presentation.address

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.profile.data.dto.request.GetUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressesUiModel
import kotlinx.coroutines.launch
import result.DomainResult

fun MyAddressesViewModel.getUserAddress() {
    viewModelScope.launch {
        // A missing token is sent as an empty string rather than skipping the call.
        val token = tokenStore.token ?: ""

        getUserAddressesUseCase.invoke(
            GetUserAddressRequestDto(
                user = tokenStore.userEmail,
                accessToken = token,
                allAddress = true
            ),
            requestFlow,
            true
        ).apply {
            when (this) {
                is DomainResult.DomainSuccess -> {
                    // copy preserves the delete state; the fragment's Success branch hides loading
                    // and refreshes the adapter with this model's addresses.
                    state.value = state.value.copy(
                        event = MyAddressesViewModel.PageEvent.ON_GET_USER_ADDRESS_RESPONSE_RECEIVED,
                        getUserAddressApiState = GetUserAddressApiState.Success(
                            value as GetUserAddressesUiModel
                        )
                    )
                }

                is DomainResult.DomainFailure -> {
                    // Storing the error lets the fragment show it and run the session-expire check
                    // on status 600.
                    state.value = state.value.copy(
                        event = MyAddressesViewModel.PageEvent.ON_GET_USER_ADDRESS_RESPONSE_RECEIVED,
                        getUserAddressApiState = GetUserAddressApiState.Error(error)
                    )
                }
            }
        }
    }
}
