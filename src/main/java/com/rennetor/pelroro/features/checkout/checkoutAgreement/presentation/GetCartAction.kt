/*
 * Fetches the full cart for the checkout agreement screen. It hands the cart back through a
 * caller-supplied callback and then records it in pageState under GET_CART_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel

/**
 * cartHolder runs only on success, so on failure the caller's callback is never called and only
 * the Error state is published.
 */
internal suspend fun CheckoutAgreementViewModel.getCartAction(cartHolder: (CartUiModel?) -> Unit) {
    // The positional arguments fill CartRequestDto in declared order. The email goes through
    // toString(), so a null email is sent as the text "null". A null
    // CheckoutDataHolder.isCartPoint falls back to false.
    getCartUseCase.invoke(
        CartRequestDto(
            null,
            "FULL",
            false,
            clientPreferences.getUserEmail().toString(),
            true,
            CheckoutDataHolder.isCartPoint ?: false,
        ), scope, true
    ).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // hand the loaded cart to the caller before publishing it
                cartHolder(domainResult.data as CartUiModel?)
                // The same cast is done for the callback and for this state, so both receive the
                // same object, or both get null.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.GET_CART_RESPONSE_RECEIVED,
                        getCartApiState = CartApiState.Success(domainResult.data as CartUiModel?)
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // This branch writes only the error and leaves any cart published earlier in other
                // code paths to the caller's own handling.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.GET_CART_RESPONSE_RECEIVED,
                        getCartApiState = CartApiState.Error(domainResult.error)
                    )
                }
            }
        }
    }
}
