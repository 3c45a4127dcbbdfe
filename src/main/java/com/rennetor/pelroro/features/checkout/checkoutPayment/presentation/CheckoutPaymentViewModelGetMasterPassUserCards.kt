/*
 * Fetches the user's MasterPass cards and puts the card list or the error into
 * masterPassGetUserCardApiState; the use case is handed loadingFlow for the overlay, and pageState
 * is changed only through update.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassCardsApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as Error
import result.DomainResult.DomainSuccess as Success
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassCardsUiModel

/**
 * Sends a null request with the glass loading overlay shown. Success and error both emit
 * MASTERPASS_USER_GET_CARDS_RESPONSE_RECEIVED, so observers must read
 * masterPassGetUserCardApiState.
 */
internal suspend fun CheckoutPaymentViewModel.getMasterPassUserCards() {
    when (val result = masterPassGetUserCardsUseCase.invoke(null, loadingFlow = loadingFlow, showLoading = true)) {
        is Success -> {
            // A null card model passes the nullable cast and is stored as Success, so observers
            // must handle Success with no data as well as Error.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.MASTERPASS_USER_GET_CARDS_RESPONSE_RECEIVED,
                    masterPassGetUserCardApiState = MasterPassCardsApiState.Success(result.value as MasterPassCardsUiModel?)
                )
            }

        }
        is Error -> {
            // If the new state equals the current one, the StateFlow emits nothing, so an
            // identical repeated error may not reach collectors again.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.MASTERPASS_USER_GET_CARDS_RESPONSE_RECEIVED,
                    masterPassGetUserCardApiState = MasterPassCardsApiState.Error(result.error)
                )
            }
        }
    }
}
