/*
 * Fetches the customer's HepsiPay stored cards for the current cart and publishes them, or the API
 * error, in storedCardListApiState. It builds the same user and cartCode pair as the account
 * availability check and passes true and loadingFlow to the use case the same way.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayStoredCardListRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayStoredCardListUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.StoredCardListApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CheckoutPaymentViewModel.loadHepsiPayStoredList() {
    val stateFlow = pageState

    // A missing customer, nested customer or email becomes an empty user value, and the request is
    // sent anyway.
    val email = clientPreferences.getCustomer()?.customer?.email ?: ""

    val request = HepsiPayStoredCardListRequestDto(
        user = email,
        cartCode = "current"
    )

    val result =
        hepsiPayStoredCardListUseCase.invoke(request, loadingFlow, true)

    // Both branches set STORED_CARD_LIST_RETRIEVED, so storedCardListApiState
    // tells success from error.
    when (result) {
        is DomainSuccess -> {
            // update retries the copy if pageState changed concurrently; a success payload that is
            // not a HepsiPayStoredCardListUiModel makes the cast throw.
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.STORED_CARD_LIST_RETRIEVED,
                    storedCardListApiState =
                        StoredCardListApiState.Success(result.data as HepsiPayStoredCardListUiModel)
                )
            }
        }

        is DomainFailure -> {
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.STORED_CARD_LIST_RETRIEVED,
                    storedCardListApiState = StoredCardListApiState.Error(result.error)
                )
            }
        }
    }
}
