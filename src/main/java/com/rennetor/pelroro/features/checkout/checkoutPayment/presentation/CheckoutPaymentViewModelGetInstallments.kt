/*
 * Fetches installment options for a request and records the outcome on the page state, tagged with
 * GET_INSTALLMENTS_RESPONSE_RECEIVED so observers react once the response arrives.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetInstallmentsRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as Error
import result.DomainResult.DomainSuccess as Success
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsUiModel

internal suspend fun CheckoutPaymentViewModel.getInstallments(requestDto: GetInstallmentsRequestDto){
    // Passes showLoading = false, unlike the other fetches beside it, so the use case is not asked
    // to show the loading overlay through loadingFlow while installments load.
    val result = getInstallmentsUseCase.invoke(requestDto, loadingFlow, showLoading = false)
    when (result) {
        is Success -> {
            // The cast accepts a null value and wraps it in Success, while a value of another type
            // would throw ClassCastException.
            pageState.update {
                it.copy(
                    getInstallmentsApiState = GetInstallmentsApiState.Success(result.value as GetInstallmentsUiModel?),
                    pageEvent = PageEvent.GET_INSTALLMENTS_RESPONSE_RECEIVED
                )
            }
        }
        is Error -> {
            pageState.value = pageState.value.copy(
                getInstallmentsApiState = GetInstallmentsApiState.Error(result.error),
                pageEvent = PageEvent.GET_INSTALLMENTS_RESPONSE_RECEIVED
            )
        }
    }
}
