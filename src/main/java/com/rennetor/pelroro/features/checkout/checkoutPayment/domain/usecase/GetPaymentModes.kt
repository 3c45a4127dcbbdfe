/*
 * Fetches the available payment modes for checkout and stores the outcome in the view model's
 * pageState. The call suspends on getPaymentModesUseCase, which receives the view model's
 * loadingFlow. Once it returns, exactly one pageState update runs. That update sets the page event
 * to the checkout response and fills getPaymentModesApiState with either the success data or the
 * error.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPaymentModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPaymentModesApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.copy
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPaymentModesUiModel

suspend fun CheckoutPaymentViewModel.getPaymentModes(requestDto: GetPaymentModesRequestDto) {
    // pageState is left untouched until this call returns.
    val useCaseResponse = getPaymentModesUseCase(requestDto, loadingFlow, true)
    when (useCaseResponse) {
        is DomainSuccess -> {
            // The cast lets null data through as Success(null), but data of any other type throws
            // ClassCastException here.
            pageState.update {
                it.copy(
                    pageState = PageEvent.V3_CHECKOUT_PAGE_GET_RESPONSE_RECEIVED,
                    getPaymentModesApiState = GetPaymentModesApiState.Success(useCaseResponse.data as GetPaymentModesUiModel?)
                )
            }
        }

        is DomainError -> {
            // This branch uses the same page event as success, so observers must check the
            // GetPaymentModesApiState subtype to see the failure.
            pageState.update {
                it.copy(
                    pageState = PageEvent.V3_CHECKOUT_PAGE_GET_RESPONSE_RECEIVED,
                    getPaymentModesApiState = GetPaymentModesApiState.Error(useCaseResponse.error)
                )
            }
        }
    }
}
