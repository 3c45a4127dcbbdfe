package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.giftcard.data.dto.request.UseGiftCardRequestDto
import kotlinx.coroutines.flow.update
import result.DomainResult

/**
 * Applies a gift card and stores the returned cart in useMyGiftCardApiState. Both outcomes emit
 * USE_GIFT_CARD_RESPONSE_RECEIVED, so the page must inspect that field to tell success from error.
 */
suspend fun CheckoutPaymentViewModel.useMyGiftCardCoroutine(
    requestDto: UseGiftCardRequestDto,
) {
    when (
        val apiResponse =
            useGiftCardUseCase(
                param = requestDto,
                flow = apiFlow,
                isTokenShouldBeRemoved = true,
            )
    ) {
        is DomainResult.DomainFailure -> {
            pageState.update {
                it.copy(
                    pageState = CheckoutPaymentViewModel.PageEvent.USE_GIFT_CARD_RESPONSE_RECEIVED,
                    useMyGiftCardApiState = CartApiState.Error(apiResponse.error),
                )
            }
        }

        is DomainResult.DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageState = CheckoutPaymentViewModel.PageEvent.USE_GIFT_CARD_RESPONSE_RECEIVED,
                    useMyGiftCardApiState = CartApiState.Success(apiResponse.value),
                )
            }
        }
    }
}
