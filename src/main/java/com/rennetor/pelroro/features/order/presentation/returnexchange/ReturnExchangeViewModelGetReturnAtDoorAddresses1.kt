/*
 * Fetches the stored user's return-at-door addresses and writes the outcome into the view model's
 * page state. One request is built from preferences and the suspending use case is awaited.
 * Success and failure both emit the same page event, with the payload or the error carried in
 * userAddressContainerApiState.
 */
package com.rennetor.pelroro.features.order.presentation.returnexchange

import com.rennetor.pelroro.features.order.data.dto.request.GetReturnAtDoorAddressesRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressContainerApiState
import com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeViewModel.PageEvent
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressContainerUiModel

suspend fun ReturnExchangeViewModel.getReturnAtDoorAddresses() {
    // A null email becomes an empty string, and field is always sent as the fixed value FULL.
    val request = GetReturnAtDoorAddressesRequestDto(
        user = prefs.getUserEmail().orEmpty(),
        field = "FULL"
    )

    val flow = getReturnAtDoorAddressesUseCase(request, loading, true)
    when (flow) {
        is DomainSuccess -> {
            // update replaces the state atomically, and copy keeps every other field of the page
            // state.
            pageState.update {
                it.copy(
                    pageState = PageEvent.GET_RETURN_AT_DOOR_ADDRESSES_RESPONSE_RECEIVED,
                    userAddressContainerApiState = UserAddressContainerApiState.Success(flow.data as UserAddressContainerUiModel?)
                )
            }
        }
        is DomainError -> {
            pageState.update {
                it.copy(
                    pageState = PageEvent.GET_RETURN_AT_DOOR_ADDRESSES_RESPONSE_RECEIVED,
                    userAddressContainerApiState = UserAddressContainerApiState.Error(flow.error)
                )
            }
        }
    }
}
