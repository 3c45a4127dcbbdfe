/*
 * Loads the user's gift cards for a request and stores the list or the error in
 * getMyGiftCardsApiState on the page state, with the loading overlay shown through loadingFlow
 * while the use case runs.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.giftcard.data.dto.request.MyGiftCardsRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as Error
import result.DomainResult.DomainSuccess as Success
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsUiModel

internal suspend fun CheckoutPaymentViewModel.getMyGiftCards(requestDto: MyGiftCardsRequestDto) {
    // The outcome is stored in getMyGiftCardsApiState. Both branches emit
    // V2_USER_GIFTCARDS_GET_RESPONSE_RECEIVED, so that state, not the event, carries success or
    // failure.
    when(val result = getMyGiftCardsUseCase.invoke(params = requestDto, loadingFlow = loadingFlow, showLoading = true)) {
        is Success -> {
            // A value that is not a MyGiftCardsUiModel makes the cast throw ClassCastException
            // instead of reaching the Error branch, since the when has already picked Success.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.V2_USER_GIFTCARDS_GET_RESPONSE_RECEIVED,
                    getMyGiftCardsApiState = MyGiftCardsApiState.Success(result.value as MyGiftCardsUiModel?)
                )
            }
        }
        is Error -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.V2_USER_GIFTCARDS_GET_RESPONSE_RECEIVED,
                    getMyGiftCardsApiState = MyGiftCardsApiState.Error(result.error)
                )
            }
        }
    }
}
