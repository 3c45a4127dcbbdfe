/*
 * Loads the checkout agreements for the stored customer and publishes the outcome to pageState.
 * Both success and failure are tagged GET_CHECKOUT_RESPONSE_RECEIVED, so the screen must decide
 * from checkoutAgreementApiState.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CheckoutAgreementRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementUiModel

internal suspend fun CheckoutAgreementViewModel.getAgreementsAction() {
    // The function takes no arguments: the request is built from the customer email read at call
    // time and the fixed cart code "current", so every call asks for the same cart of the same
    // customer.
    getCheckoutAgreementUseCase.invoke(
        CheckoutAgreementRequestDto(
            user = clientPreferences.getCustomerEmail(),
            cartCode = "current"
        ), scope, true
    ).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // A null payload still becomes Success(null). The cast only throws when data is
                // non-null and of another type.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.GET_CHECKOUT_RESPONSE_RECEIVED,
                        checkoutAgreementApiState = CheckoutAgreementApiState.Success(domainResult.data as CheckoutAgreementUiModel?)
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // The use case's error object is stored as is, and no fallback data is kept.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.GET_CHECKOUT_RESPONSE_RECEIVED,
                        checkoutAgreementApiState = CheckoutAgreementApiState.Error(domainResult.error)
                    )
                }
            }
        }
    }
}
