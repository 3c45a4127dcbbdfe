/*
 * Requests whether PUDO is active and publishes the result in pageState under GET_PUDO_ACTIVE. On
 * success it also calls onPudoActiveLoaded, but only the first time, guarded by the view model's
 * isPudoActiveFetched flag. Repeated calls refresh the state without running that follow-up again.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoActiveApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoActiveUiModel

suspend fun CheckoutAddressViewModel.getPudoActive() {

    when (val response = getPudoActiveUseCase(
        params = null,
        loadingFlow = loadingState,
        showLoading = true
    )) {
        is DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_PUDO_ACTIVE,
                    pudoActiveApiState = PudoActiveApiState.Success(
                        uiModel = response.data as PudoActiveUiModel?
                    )
                )
            }

            // Only react to the first successful response
            if (!isPudoActiveFetched) {
                // The flag is set only on success, so an error leaves it false and a later
                // successful call still triggers the follow-up.
                isPudoActiveFetched = true
                // This runs only after the pageState update above has completed.
                onPudoActiveLoaded(currentPudoActive = currentPudoActive())
            }
        }

        is DomainError -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_PUDO_ACTIVE,
                    pudoActiveApiState = PudoActiveApiState.Error(
                        error = response.error
                    )
                )
            }
        }
    }
}
