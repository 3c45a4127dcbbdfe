/*
 * Fetches the user's saved addresses and records their ids in the view model's addressIds, where
 * saveBillingAddress later falls back to them. It then publishes the model under
 * ON_GET_USER_ADDRESS_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import com.rennetor.pelroro.features.profile.data.dto.request.GetUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressesUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun CheckoutAddressViewModel.loadUserAddress(requestDto: GetUserAddressRequestDto) {
    val result = getUserAddressesUseCase.invoke(
        params = requestDto,
        loadingFlow = loadingState,
        showLoading = true,
    )

    when (result) {
        is DomainSuccess -> {
            val uiModel: GetUserAddressesUiModel = result.data as GetUserAddressesUiModel
            // The old list is emptied in place before the variable is pointed at a new list, so
            // any holder of the previous list object also sees it empty.
            addressIds.clear()
            addressIds = uiModel?.addresses?.map {
                it.id
            } as ArrayList<String?>
            // The flag is set before the model is wrapped and emitted, so observers receive it
            // already set to true.
            uiModel.newAddressCame = true
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.ON_GET_USER_ADDRESS_RESPONSE_RECEIVED,
                    getUserAddressApiState = GetUserAddressApiState.Success(uiModel),
                )
            }
        }

        is DomainFailure -> {
            // On failure addressIds keeps whatever the last successful load stored.
            val error = result.error
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.ON_GET_USER_ADDRESS_RESPONSE_RECEIVED,
                    getUserAddressApiState = GetUserAddressApiState.Error(error),
                )
            }
        }
    }
}
