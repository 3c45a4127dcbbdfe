package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetUserCartWithCartPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

private suspend fun CheckoutPaymentViewModel.getUserCartWithCartPoint(requestDto: GetUserCartWithCartPointRequestDto) {
    val useCaseResponse = getUserCartWithCartPointUseCase(requestDto, requestState, true)
    // Both branches emit GET_USER_CART_WITH_CART_POINT_RESPONSE_RECEIVED; whether CartApiState is
    // Success or Error carries the outcome.
    when (useCaseResponse) {
        is DomainSuccess -> {
            // update re-runs the copy if pageState changed meanwhile, keeping other responses'
            // fields.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_USER_CART_WITH_CART_POINT_RESPONSE_RECEIVED,
                    getUserCartWithCartPointApiState = CartApiState.Success(useCaseResponse.data)
                )
            }
        }

        is DomainError -> {
            pageState.value = pageState.value.copy(
                pageEvent = PageEvent.GET_USER_CART_WITH_CART_POINT_RESPONSE_RECEIVED,
                getUserCartWithCartPointApiState = CartApiState.Error(useCaseResponse.error)
            )
        }
    }
}
