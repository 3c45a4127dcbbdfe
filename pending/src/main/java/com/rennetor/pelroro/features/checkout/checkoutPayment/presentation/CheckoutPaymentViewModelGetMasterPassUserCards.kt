package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassCardsApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as Error
import result.DomainResult.DomainSuccess as Success

/**
 * Sends a null request with the glass loading overlay shown. Success and error both emit
 * MASTER_PASS_GET_USER_CARDS_RESPONSE_RECEIVED, so observers must read
 * masterPassGetUserCardApiState.
 */
internal suspend fun CheckoutPaymentViewModel.getMasterPassUserCards() {
    when (val result = masterPassGetUserCardsUseCase.invoke(null, pageEvents = pageEvents, showGlassLoadingProgressBar = true)) {
        is Success -> {
            _pageState.update {
                it.copy(
                    pageEvent = PageEvent.MASTER_PASS_GET_USER_CARDS_RESPONSE_RECEIVED,
                    masterPassGetUserCardApiState = MasterPassCardsApiState.Success(result.value)
                )
            }

        }
        is Error -> {
            _pageState.update {
                it.copy(
                    pageEvent = PageEvent.MASTER_PASS_GET_USER_CARDS_RESPONSE_RECEIVED,
                    masterPassGetUserCardApiState = MasterPassCardsApiState.Error(result.error)
                )
            }
        }
    }
}
