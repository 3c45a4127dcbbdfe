/*
 * Sends the payment mode via setPaymentModeUseCase and records the result in pageState; both
 * outcomes emit SET_PAYMENT_MODE_RESPONSE_RECEIVED, so observers read setPaymentModeApiState to
 * tell error from success.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SetPaymentModeRequestDto
import kotlinx.coroutines.flow.update
import result.DomainResult
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel

suspend fun CheckoutPaymentViewModel.setPaymentModeCoroutine(
    requestDto: SetPaymentModeRequestDto,
) {
    when (
        val apiResponse =
            setPaymentModeUseCase(
                params = requestDto,
                loadingFlow = loadingFlow,
                showLoading = true,
            )
    ) {
        is DomainResult.DomainFailure -> {
            // Failure wraps the use case's error in CartApiState.Error; copy keeps every other
            // field as it was.
            pageState.value =
                pageState.value.copy(
                    pageState = CheckoutPaymentViewModel.PageEvent.SET_PAYMENT_MODE_RESPONSE_RECEIVED,
                    setPaymentModeApiState = CartApiState.Error(apiResponse.error),
                )
        }

        is DomainResult.DomainSuccess -> {
            // The cast accepts a null cart but throws if the value is another type.
            pageState.update {
                it.copy(
                    pageState = CheckoutPaymentViewModel.PageEvent.SET_PAYMENT_MODE_RESPONSE_RECEIVED,
                    setPaymentModeApiState = CartApiState.Success(apiResponse.value as CartUiModel?),
                )
            }
        }
    }
}
