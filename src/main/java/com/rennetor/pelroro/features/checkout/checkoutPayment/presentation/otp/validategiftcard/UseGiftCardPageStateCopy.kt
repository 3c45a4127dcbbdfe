package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun UseGiftCardPageState.copy(
    pageState: ValidateGiftCardOtpViewModel.PageEvent = this.pageState,
    useGiftCardApiState: CartApiState = this.useGiftCardApiState
) = UseGiftCardPageState(pageState, useGiftCardApiState)

