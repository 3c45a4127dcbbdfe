/*
 * Sends a new address to the create-address use case and folds the outcome into the view model's
 * page state. The function suspends until the use case returns. For a success or a failure it then
 * makes one atomic state update tagged with CREATE_USER_ADDRESS_RESPONSE_RECEIVED. A null result
 * leaves the state unchanged.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressUiModel
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState
import com.rennetor.pelroro.features.profile.presentation.address.add.AddAddressViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

suspend fun AddAddressViewModel.sendCreateUserAddress(requestDto: CreateUserAddressRequestDto) {
    val mutableStateFlow = pageStateFlow
    createUserAddressUseCase
        .invoke(requestDto, requestFlow, true)
        .apply {
            when (this) {
                is DomainError -> {
                    // update reruns this lambda until its compare-and-set succeeds, and copy keeps
                    // every other field of the page state, so results already stored by the
                    // sibling loaders are not overwritten.
                    mutableStateFlow.update { prevState ->
                        prevState.copy(
                            pageState = PageEvent.CREATE_USER_ADDRESS_RESPONSE_RECEIVED,
                            createUserAddressApiState = CreateUserAddressApiState.Error(error),
                        )
                    }
                }
                is DomainSuccess -> {
                    mutableStateFlow.update { prevState ->
                        prevState.copy(
                            pageState = PageEvent.CREATE_USER_ADDRESS_RESPONSE_RECEIVED,
                            createUserAddressApiState = CreateUserAddressApiState.Success(data as CreateUserAddressUiModel?),
                        )
                    }
                }
                null -> Unit
            }
        }
}
