/*
 * Deletes one saved address in viewModelScope and publishes the outcome to state. The request
 * carries the user's email, the address id and the access token, and is passed on with requestFlow
 * and true. On success the value is cast to DeleteUserAddressUiModel; on failure the domain error
 * is stored. A null result leaves state untouched.
 */
package com.rennetor.pelroro.features.profile.presentation.address

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressUiModel
import kotlinx.coroutines.launch
import result.DomainResult

fun MyAddressesViewModel.deleteUserAddress(addressId: String) {
    viewModelScope.launch {
        // A missing token is sent as an empty string instead of stopping the request.
        val token = tokenStore.token ?: ""

        deleteUserAddressUseCase.invoke(
            DeleteUserAddressRequestDto(
                user = tokenStore.userEmail,
                addressId = addressId,
                accessToken = token
            ),
            requestFlow,
            true
        ).apply {
            when (this) {
                is DomainResult.DomainSuccess -> {
                    // copy keeps the other fields, including the address list state; setting the
                    // delete event makes the fragment render this delete result.
                    state.value = state.value.copy(
                        event = MyAddressesViewModel.PageEvent.ON_GET_DELETE_USER_ADDRESS_RESPONSE_RECEIVED,
                        deleteUserAddressApiState = DeleteUserAddressApiState.Success(
                            value as DeleteUserAddressUiModel
                        )
                    )
                }

                is DomainResult.DomainFailure -> {
                    // The error is wrapped unchanged; the fragment reads its status and displayed
                    // message.
                    state.value = state.value.copy(
                        event = MyAddressesViewModel.PageEvent.ON_GET_DELETE_USER_ADDRESS_RESPONSE_RECEIVED,
                        deleteUserAddressApiState = DeleteUserAddressApiState.Error(error)
                    )
                }

                null -> Unit
            }
        }
    }
}
