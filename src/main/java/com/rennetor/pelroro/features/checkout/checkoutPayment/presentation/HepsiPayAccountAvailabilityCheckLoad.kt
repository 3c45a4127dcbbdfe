/*
 * Asks the HepsiPay account availability use case about the current cart for the signed-in
 * customer. It stores the answer or the API error in accountAvailabilityCheckState, with
 * ACCOUNT_AVAILABILITY_CHECK_RESPONSE_RECEIVED as the page event either way.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountAvailabilityCheckRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountAvailabilityCheckApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountAvailabilityCheckUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CheckoutPaymentViewModel.loadHepsiPayAccountAvailabilityCheck() {
    val stateFlow = pageState

    // Falls back to an empty string when there is no stored customer, no nested customer or no
    // email, so the request is still sent.
    val email = clientPreferences.getCustomer()?.customer?.email ?: ""

    // cartCode is always the literal "current".
    val request = HepsiPayAccountAvailabilityCheckRequestDto(
        user = email,
        cartCode = "current"
    )

    val result =
        hepsiPayAccountAvailabilityCheckUseCase.invoke(request, loadingFlow, true)

    when (result) {
        is DomainSuccess -> {
            // The success data must be a HepsiPayAccountAvailabilityCheckUiModel or the cast
            // throws before pageState changes.
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.ACCOUNT_AVAILABILITY_CHECK_RESPONSE_RECEIVED,
                    accountAvailabilityCheckState =
                        AccountAvailabilityCheckApiState.Success(result.data as HepsiPayAccountAvailabilityCheckUiModel)
                )
            }
        }

        is DomainFailure -> {
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.ACCOUNT_AVAILABILITY_CHECK_RESPONSE_RECEIVED,
                    accountAvailabilityCheckState = AccountAvailabilityCheckApiState.Error(result.error)
                )
            }
        }
    }
}
