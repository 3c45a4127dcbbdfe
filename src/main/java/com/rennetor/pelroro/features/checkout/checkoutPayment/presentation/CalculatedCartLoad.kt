/*
 * Runs the calculated-cart request through its use case and writes the outcome into the view
 * model's page state, so observers of pageState see V3_CART_CALCULATE_POST_RESPONSE_RECEIVED with
 * either the cart or the API error.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCalculatedCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CheckoutPaymentViewModel.loadCalculatedCart(
    getCalculatedCartRequestDto: GetCalculatedCartRequestDto
) {
    val stateFlow = pageState

    // Passes true as the third argument, in the slot where loadCart passes its forceRefresh flag,
    // and shares the view model's loadingFlow with the use case.
    val result =
        getCalculatedCartUseCase.invoke(getCalculatedCartRequestDto, loadingFlow, true)

    // DomainSuccess is matched first, so the DomainFailure branch only gets results that are not
    // DomainSuccess.
    when (result) {
        is DomainSuccess -> {
            // update applies the copy atomically and reruns the lambda if pageState changed
            // meanwhile; the cast throws ClassCastException if the success data is not a
            // CartUiModel.
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.V3_CART_CALCULATE_POST_RESPONSE_RECEIVED,
                    getCalculatedCartApiState = CartApiState.Success(result.data as CartUiModel)
                )
            }
        }

        is DomainFailure -> {
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.V3_CART_CALCULATE_POST_RESPONSE_RECEIVED,
                    getCalculatedCartApiState = CartApiState.Error(result.error)
                )
            }
        }
    }
}
