/*
 * Looks up the priority saved-card payment mode for the signed-in customer and stores the outcome
 * in pageState. Unlike the calls that receive a request from their caller, this one builds its own
 * request, taking only the customer's email from clientPreferences. The use case is awaited with
 * the view model's loadingFlow. Its result then drives one pageState update, which sets the page
 * event and prioritySavedCardPaymentModeApiState together.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.PrioritySavedCardPaymentModeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PrioritySavedCardPaymentModeApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.copy
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PrioritySavedCardPaymentModeUiModel

suspend fun CheckoutPaymentViewModel.getPrioritySavedCardPaymentMode() {
    // This read happens on every call, so the email sent reflects whatever customer is stored at
    // that moment.
    val customerUiModel = clientPreferences.getCustomer()
    // A missing customer, nested customer or email all collapse to an empty string, so the request
    // is still built and sent.
    val email: String = customerUiModel?.customer?.email.orEmpty()
    val prioritySavedCardPaymentModeRequestDto =
        PrioritySavedCardPaymentModeRequestDto(email)
    // Suspends here; nothing in pageState changes until the use case returns.
    val useCaseResponse = prioritySavedCardPaymentModeUseCase(
        prioritySavedCardPaymentModeRequestDto,
        loadingFlow,
        true
    )
    // Success and error share V3_GET_PRIORITY_SAVED_CARD_PAYMENT_MODE_RESPONSE_RECEIVED, so the api state
    // subtype is what carries the outcome.
    when (useCaseResponse) {
        is DomainSuccess -> {
            // The cast accepts null data as Success(null); a value of any other type throws
            // ClassCastException.
            pageState.update {
                it.copy(
                    pageState = PageEvent.V3_GET_PRIORITY_SAVED_CARD_PAYMENT_MODE_RESPONSE_RECEIVED,
                    prioritySavedCardPaymentModeApiState = PrioritySavedCardPaymentModeApiState.Success(
                        useCaseResponse.data as PrioritySavedCardPaymentModeUiModel?
                    )
                )
            }
        }

        is DomainError -> {
            // The error from the use case is stored directly, so callers read its details from the
            // Error state.
            pageState.update {
                it.copy(
                    pageState = PageEvent.V3_GET_PRIORITY_SAVED_CARD_PAYMENT_MODE_RESPONSE_RECEIVED,
                    prioritySavedCardPaymentModeApiState = PrioritySavedCardPaymentModeApiState.Error(
                        useCaseResponse.error
                    )
                )
            }
        }
    }
}
