package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard.ValidateGiftCardOtpViewModel.PageEvent
import com.rennetor.pelroro.features.giftcard.data.dto.request.UseGiftCardRequestDto

import kotlinx.coroutines.flow.update

import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel

/**
 * Both outcomes set the same event, so the page observer reacts whether the call succeeded or
 * failed; the result field tells them apart. The result is cleared first, so an answer equal to
 * the last one (the same wrong code again, or a resend) still reaches the dialog.
 */
suspend fun ValidateGiftCardOtpViewModel.useMyGiftCard(request: UseGiftCardRequestDto) {
    pageStateFlow.update { it.copy(pageState = PageEvent.USE_GIFT_CARD_RESPONSE_RECEIVED, useGiftCardApiState = CartApiState.Initial) }
    val result = useGiftCardUseCase(request, cartFlow, true)
    when (result) {
        is ApiSuccess -> {
            // update applies the copy atomically, keeping every other state field as it is.
            pageStateFlow.update { state ->
                state.copy(
                    useGiftCardApiState = CartApiState.Success(
                        result.data as CartUiModel?,
                    ),
                    pageState = PageEvent.USE_GIFT_CARD_RESPONSE_RECEIVED,
                )
            }
        }
        is DomainFailure -> {
            pageStateFlow.update { state ->
                state.copy(
                    useGiftCardApiState = CartApiState.Error(result.error),
                    pageState = PageEvent.USE_GIFT_CARD_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
