package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState

/**
 * Immutable value pairing the page event with the use-gift-card API result.
 */
data class UseGiftCardPageState(
    val pageState: ValidateGiftCardOtpViewModel.PageEvent,
    val useGiftCardApiState: CartApiState,
)
