/*
 * Loads the full cart for the payment page and publishes the result to pageState. A successful
 * cart is also copied into CheckoutDataHolder and the view model's cartUiModel. Both the caller's
 * onComplete and every callback queued in pendingCartCallbacks are then answered, and on failure
 * they all receive null instead of cart data.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CheckoutPaymentViewModel.loadCart(
    forceRefresh: Boolean,
    onComplete: (Any?) -> Unit
) {
    val stateFlow = pageState
    val pendingCallbacks = pendingCartCallbacks

    // isCCPoint is false when CheckoutDataHolder.isCartPoint is null or false; refreshCart stays
    // false whatever forceRefresh is, because forceRefresh only goes to the use case.
    val cartRequestDto = CartRequestDto(
        field = "FULL",
        refreshCart = false,
        user = clientPreferences.getUserEmail().toString(),
        showCart = true,
        isCCPoint = CheckoutDataHolder.isCartPoint == true
    )

    val result = getCartUseCase.invoke(cartRequestDto, loadingFlow, forceRefresh)

    when (result) {
        is DomainSuccess -> {
            val cartData = result.data as CartUiModel
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.V2_CART_GET_RESPONSE_RECEIVED,
                    getCartApiState = CartApiState.Success(cartData)
                )
            }
            // Both cart copies are set before onComplete runs, so the callback can read them.
            CheckoutDataHolder.cartUiModel = cartData
            cartUiModel = cartData
            onComplete(result.data)
            // Callbacks queued while the cart was loading are taken out before they run
            val callbacks = pendingCallbacks.toList()
            // Clearing after the copy means a callback that queues another one during the loop
            // leaves it for the next load instead of running it now.
            pendingCallbacks.clear()
            callbacks.forEach { it(result.data) }
        }

        is DomainFailure -> {
            val apiError = result.error
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.V2_CART_GET_RESPONSE_RECEIVED,
                    getCartApiState = CartApiState.Error(apiError)
                )
            }
            // Unlike success, queued callbacks get null before onComplete does.
            val callbacks = pendingCallbacks.toList()
            pendingCallbacks.clear()
            callbacks.forEach { it(null) }
            onComplete(null)
        }
    }
}
