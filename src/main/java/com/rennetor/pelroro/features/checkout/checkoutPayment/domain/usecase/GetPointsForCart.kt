/*
 * Requests the points for the current cart and stores the outcome in the view model's pageState.
 * pointsForCartUseCase takes the caller's request together with the view model's loadingFlow and
 * is awaited before anything changes. The result then goes through a single pageState update,
 * which sets both the page event and getPointsForCartApiState in one new state value. Observers
 * therefore never see one of the two fields changed without the other.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPointsForCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPointsForCartState
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.copy
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPointsForCartUiModel

suspend fun CheckoutPaymentViewModel.getPointsForCart(requestDto: GetPointsForCartRequestDto) {
    // The caller builds the request, and it is passed through unchanged.
    val useCaseResponse = pointsForCartUseCase(requestDto, loadingFlow, true)
    // Both branches set V2_CART_CALCULATE_GET_RESPONSE_RECEIVED; only the GetPointsForCartState
    // subtype separates success from error.
    when (useCaseResponse) {
        is DomainSuccess -> {
            // A null data value becomes Success(null); data that is not a GetPointsForCartUiModel
            // throws ClassCastException at the cast.
            pageState.update {
                it.copy(
                    pageState = PageEvent.V2_CART_CALCULATE_GET_RESPONSE_RECEIVED,
                    getPointsForCartApiState = GetPointsForCartState.Success(useCaseResponse.data as GetPointsForCartUiModel?)
                )
            }
        }

        is DomainError -> {
            // The use case's error object is stored as it is, without mapping or wrapping.
            pageState.update {
                it.copy(
                    pageState = PageEvent.V2_CART_CALCULATE_GET_RESPONSE_RECEIVED,
                    getPointsForCartApiState = GetPointsForCartState.Error(useCaseResponse.error)
                )
            }
        }
    }
}
