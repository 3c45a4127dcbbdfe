/*
 * Sends an edited address to the update use case and records the response in the page state. It
 * reuses CreateUserAddressRequestDto as its request body and, like sendCreateUserAddress, suspends
 * until the use case returns. The outcome goes to updateUserAddressApiState under
 * UPDATE_USER_ADDRESS_RESPONSE_RECEIVED, so create and update outcomes are kept in separate
 * fields.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateUserAddressUiModel
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateUserAddressApiState
import com.rennetor.pelroro.features.profile.presentation.address.add.AddAddressViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

suspend fun AddAddressViewModel.sendUpdateUserAddress(requestDto: CreateUserAddressRequestDto) {
    val mutableStateFlow = pageStateFlow
    updateUserAddressUseCase
        .invoke(requestDto, requestFlow, true)
        .apply {
            when (this) {
                is DomainError -> {
                    mutableStateFlow.update { prevState ->
                        prevState.copy(
                            pageState = PageEvent.UPDATE_USER_ADDRESS_RESPONSE_RECEIVED,
                            updateUserAddressApiState = UpdateUserAddressApiState.Error(error),
                        )
                    }
                }
                is DomainSuccess -> {
                    // Success data is cast to UpdateUserAddressUiModel?. Null data yields
                    // Success(null), and data of another type throws ClassCastException inside the
                    // update lambda.
                    mutableStateFlow.update { prevState ->
                        prevState.copy(
                            pageState = PageEvent.UPDATE_USER_ADDRESS_RESPONSE_RECEIVED,
                            updateUserAddressApiState = UpdateUserAddressApiState.Success(data as UpdateUserAddressUiModel?),
                        )
                    }
                }
            }
        }
}
