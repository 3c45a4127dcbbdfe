package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPointsForCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPointsForCartState
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

private suspend fun CheckoutPaymentViewModel.getPointsForCart(requestDto: GetPointsForCartRequestDto) {
    val useCaseResponse = pointsForCartUseCase(requestDto, requestState, true)
    // Both branches set GET_POINTS_FOR_CART_RESPONSE_RECEIVED; only the GetPointsForCartState
    // subtype separates success from error.
    when (useCaseResponse) {
        is DomainSuccess -> {
            // update retries the copy when pageState changes concurrently, so fields set by other
            // responses are kept.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_POINTS_FOR_CART_RESPONSE_RECEIVED,
                    getPointsForCartApiState = GetPointsForCartState.Success(useCaseResponse.data)
                )
            }
        }

        is DomainError -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_POINTS_FOR_CART_RESPONSE_RECEIVED,
                    getPointsForCartApiState = GetPointsForCartState.Error(useCaseResponse.error)
                )
            }
        }
    }
}
