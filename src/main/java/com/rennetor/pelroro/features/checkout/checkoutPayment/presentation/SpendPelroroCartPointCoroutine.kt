/*
 * Redeems cart points by calling spendPelroroCartPointUseCase with the shared loadingFlow and
 * folding its DomainResult into pageState, where the returned cart or the error is kept in
 * spendPelroroCartPointApiState next to the page event.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SpendPelroroCartPointRequestDto
import kotlinx.coroutines.flow.update
import result.DomainResult
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel

/**
 * Spends cart points and stores the returned cart in spendPelroroCartPointApiState. Both
 * outcomes emit SPEND_PELRORO_CART_POINT_RESPONSE_RECEIVED, so observers check that field for
 * success or error.
 */
suspend fun CheckoutPaymentViewModel.spendPelroroCartPointCoroutine(
    requestDto: SpendPelroroCartPointRequestDto,
) {
    when (
        val apiResponse =
            spendPelroroCartPointUseCase(
                params = requestDto,
                loadingFlow = loadingFlow,
                showLoading = true,
            )
    ) {
        is DomainResult.DomainFailure -> {
            // The failure path writes a copy of the current value straight to pageState.value
            // rather than using update; all fields except the event and
            // spendPelroroCartPointApiState carry over.
            pageState.value =
                pageState.value.copy(
                    pageState = CheckoutPaymentViewModel.PageEvent.SPEND_PELRORO_CART_POINT_RESPONSE_RECEIVED,
                    spendPelroroCartPointApiState = CartApiState.Error(apiResponse.error),
                )
        }

        is DomainResult.DomainSuccess -> {
            // On success the value is cast to CartUiModel?, so null is stored as a success with no
            // cart.
            pageState.update {
                it.copy(
                    pageState = CheckoutPaymentViewModel.PageEvent.SPEND_PELRORO_CART_POINT_RESPONSE_RECEIVED,
                    spendPelroroCartPointApiState = CartApiState.Success(apiResponse.value as CartUiModel?),
                )
            }
        }
    }
}
