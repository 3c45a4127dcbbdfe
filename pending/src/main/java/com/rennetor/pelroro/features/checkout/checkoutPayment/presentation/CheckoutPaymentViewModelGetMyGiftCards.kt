package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.giftcard.data.dto.request.MyGiftCardsRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as Error
import result.DomainResult.DomainSuccess as Success

internal suspend fun CheckoutPaymentViewModel.getMyGiftCards(requestDto: MyGiftCardsRequestDto) {
    // The outcome is stored in useGiftCardApiState. Both branches emit
    // GET_MY_GIFT_CARDS_RESPONSE_RECEIVED, so that state, not the event, carries success or
    // failure.
    when(val result = getMyGiftCardsUseCase.invoke(requestDto = requestDto, pageEvents = pageEvents, showGlassLoadingProgressBar = true)) {
        is Success -> {
            _pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_MY_GIFT_CARDS_RESPONSE_RECEIVED,
                    useGiftCardApiState = MyGiftCardsApiState.Success(result.value)
                )
            }
        }
        is Error -> {
            _pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_MY_GIFT_CARDS_RESPONSE_RECEIVED,
                    useGiftCardApiState = MyGiftCardsApiState.Error(result.error)
                )
            }
        }
    }
}
