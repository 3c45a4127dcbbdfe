package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayStoredCardListRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayStoredCardListUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.StoredCardListApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import result.DomainResult
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

/**
 * Loads the HepsiPay stored card list for the current customer's email. It sends the same email
 * and gsmNumber pair as loadHepsiPayAccountAvailabilityCheck.
 */
internal suspend fun CheckoutPaymentViewModel.loadHepsiPayStoredList() {
    val stateFlow = pageStateFlow

    // A missing customer or email does not stop the call; an empty email is sent instead.
    val email = userSession.currentCustomer()?.customer?.email ?: ""

    val request = HepsiPayStoredCardListRequestDto(
        email = email,
        gsmNumber = "current"
    )

    val result =
        hepsiPayStoredCardListUseCase.invoke(request, requestStateFlow, true)

    // Both branches set HEPSI_PAY_STORED_CARD_LIST_RESPONSE_RECEIVED, so storedCardListApiState
    // tells success from error.
    when (result) {
        is DomainSuccess -> {
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.HEPSI_PAY_STORED_CARD_LIST_RESPONSE_RECEIVED,
                    storedCardListApiState =
                        StoredCardListApiState.Success(result.data as HepsiPayStoredCardListUiModel)
                )
            }
        }

        is DomainResult -> {
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.HEPSI_PAY_STORED_CARD_LIST_RESPONSE_RECEIVED,
                    storedCardListApiState = StoredCardListApiState.Error(result.apiError)
                )
            }
        }
    }
}
