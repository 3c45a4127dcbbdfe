package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCalculatedCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import result.DomainResult
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

/**
 * Requests the calculated cart and records the outcome in the page state. Both outcomes set the
 * same page event, so observers read getCalculatedCartApiState to tell success from error.
 */
internal suspend fun CheckoutPaymentViewModel.loadCalculatedCart(
    getCalculatedCartRequestDto: GetCalculatedCartRequestDto
) {
    val stateFlow = pageStateFlow

    val result =
        getCalculatedCartUseCase.invoke(getCalculatedCartRequestDto, requestStateFlow, true)

    // DomainSuccess is matched first, so the DomainResult branch only gets results that are not
    // DomainSuccess.
    when (result) {
        is DomainSuccess -> {
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.GET_CALCULATED_CART_RESPONSE_RECEIVED,
                    getCalculatedCartApiState = CartApiState.Success(result.data as CartUiModel)
                )
            }
        }

        is DomainResult -> {
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.GET_CALCULATED_CART_RESPONSE_RECEIVED,
                    getCalculatedCartApiState = CartApiState.Error(result.apiError)
                )
            }
        }
    }
}
