/*
 * Applies a gift card to the checkout cart through useGiftCardUseCase, passing the shared
 * loadingFlow with showLoading set, and stores the result in useMyGiftCardApiState.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.giftcard.data.dto.request.UseGiftCardRequestDto
import kotlinx.coroutines.flow.update
import result.DomainResult
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel

/**
 * Applies a gift card and stores the returned cart in useGiftCardApiState. Both outcomes emit
 * V3_USER_GIFTCARDS_PATCH_RESPONSE_RECEIVED, so the page must inspect that field to tell success from error.
 */
suspend fun CheckoutPaymentViewModel.useMyGiftCardCoroutine(
    requestDto: UseGiftCardRequestDto,
) {
    // The when binds the use case result to apiResponse so each branch can read its error or value
    // after the smart cast.
    when (
        val apiResponse =
            useGiftCardUseCase(
                params = requestDto,
                loadingFlow = loadingFlow,
                showLoading = true,
            )
    ) {
        is DomainResult.DomainFailure -> {
            // Failure keeps the error in CartApiState.Error, the same wrapper type used for
            // payment mode and cart point results.
            pageState.update {
                it.copy(
                    pageState = CheckoutPaymentViewModel.PageEvent.V3_USER_GIFTCARDS_PATCH_RESPONSE_RECEIVED,
                    useMyGiftCardApiState = CartApiState.Error(apiResponse.error),
                )
            }
        }

        is DomainResult.DomainSuccess -> {
            // A null success value is kept as Success(null); a non-cart value makes the cast
            // throw.
            pageState.update {
                it.copy(
                    pageState = CheckoutPaymentViewModel.PageEvent.V3_USER_GIFTCARDS_PATCH_RESPONSE_RECEIVED,
                    useMyGiftCardApiState = CartApiState.Success(apiResponse.value as CartUiModel?),
                )
            }
        }
    }
}
