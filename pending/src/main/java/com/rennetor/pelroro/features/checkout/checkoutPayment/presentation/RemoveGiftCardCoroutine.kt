package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.giftcard.data.dto.request.RemoveGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.DeleteGiftCardApiState
import kotlinx.coroutines.flow.update
import result.DomainResult

/**
 * Calls the removal use case and records the outcome. Both outcomes set
 * REMOVE_GIFT_CARD_RESPONSE_RECEIVED, so the page reacts once either way and reads
 * deleteGiftCardApiState to tell success from error.
 */
suspend fun CheckoutPaymentViewModel.removeGiftCardCoroutine(
    requestDto: RemoveGiftCardRequestDto,
) {
    when (
        val apiResponse =
            removeGiftCardUseCase(
                param = requestDto,
                flow = apiFlow,
                isTokenShouldBeRemoved = true,
            )
    ) {
        is DomainResult.DomainFailure -> {
            // update reruns the copy if pageState changes in the meantime.
            pageState.update {
                it.copy(
                    pageState = CheckoutPaymentViewModel.PageEvent.REMOVE_GIFT_CARD_RESPONSE_RECEIVED,
                    deleteGiftCardApiState = DeleteGiftCardApiState.Error(apiResponse.error),
                )
            }
        }

        is DomainResult.DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageState = CheckoutPaymentViewModel.PageEvent.REMOVE_GIFT_CARD_RESPONSE_RECEIVED,
                    deleteGiftCardApiState = DeleteGiftCardApiState.Success(apiResponse.value),
                )
            }
        }
    }
}
