/*
 * Loads the province list with no request parameters and records the result in pageState under the
 * PROVINCES_RESPONSE_RECEIVED event. The use case gets the shared loadingState with showLoading
 * set. A single atomic copy then sets both the event and a Success or Error provinces state.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesListUiModel

suspend fun CheckoutAddressViewModel.getProvinces() {

    when (val response = getAddressProvincesUseCase(
        params = null,
        loadingFlow = loadingState,
        showLoading = true
    )) {
        is DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.PROVINCES_RESPONSE_RECEIVED,
                    provincesApiState = GetAddressProvincesApiState.Success(
                        uiModel = response.data as GetAddressProvincesListUiModel?
                    )
                )
            }
        }
        is DomainError -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.PROVINCES_RESPONSE_RECEIVED,
                    provincesApiState = GetAddressProvincesApiState.Error(
                        error = response.error
                    )
                )
            }
        }
        // A null response leaves pageState as it was, so no event is emitted.
        null -> Unit
    }
}
