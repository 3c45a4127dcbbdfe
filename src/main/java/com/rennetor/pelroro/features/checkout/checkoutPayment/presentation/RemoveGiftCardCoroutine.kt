/*
 * Runs the gift-card removal request for the checkout payment view model and folds its
 * DomainResult into pageState, pairing a page event with a DeleteGiftCardApiState that carries
 * either the error or the removal model.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.giftcard.data.dto.request.RemoveGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.DeleteGiftCardApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import com.rennetor.pelroro.features.giftcard.domain.uimodel.DeleteGiftCardUiModel

/**
 * Calls the removal use case and records the outcome. Both outcomes set
 * REMOVE_GIFT_CARD_RESPONSE_RECEIVED, so the page reacts once either way and reads
 * removeMyGiftCardApiState to tell success from error.
 */
suspend fun CheckoutPaymentViewModel.removeGiftCardCoroutine(
    requestDto: RemoveGiftCardRequestDto,
) {
    // The use case gets the shared loadingFlow with showLoading true, so any loading display is
    // driven from inside the call; this function only handles the result.
    when (
        val apiResponse =
            removeGiftCardUseCase(
                params = requestDto,
                loadingFlow = loadingFlow,
                showLoading = true,
            )
    ) {
        is DomainResult.DomainFailure -> {
            // update reruns the copy lambda if pageState changes meanwhile, so other fields
            // written concurrently survive.
            pageState.update {
                it.copy(
                    pageState = CheckoutPaymentViewModel.PageEvent.REMOVE_GIFT_CARD_RESPONSE_RECEIVED,
                    removeMyGiftCardApiState = DeleteGiftCardApiState.Error(apiResponse.error),
                )
            }
        }

        is DomainResult.DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageState = CheckoutPaymentViewModel.PageEvent.REMOVE_GIFT_CARD_RESPONSE_RECEIVED,
                    removeMyGiftCardApiState = DeleteGiftCardApiState.Success(apiResponse.value as DeleteGiftCardUiModel?),
                )
            }
        }
    }
}
