/*
 * Posts a secure-payment request and stores the outcome in pageState under
 * POST_SECURE_PAYMENT_RESPONSE_RECEIVED, with securePaymentApiState holding Success or Error.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.SecurePaymentRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentUiModel

/**
 * requestBody is sent unchanged as the orderId of SecurePaymentRequestDto, and an empty string is
 * not rejected.
 */
internal suspend fun CheckoutAgreementViewModel.postSecurePaymentAction(requestBody: String) {
    postSecurePaymentUseCase.invoke(
        SecurePaymentRequestDto(
            orderId = requestBody
        ), scope, true
    ).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // Success(uiModel = null) is published when the use case returns no data.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.POST_SECURE_PAYMENT_RESPONSE_RECEIVED,
                        securePaymentApiState = SecurePaymentApiState.Success(uiModel = domainResult.data as SecurePaymentUiModel?)
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // Only this ApiState and the event are replaced through copy.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.POST_SECURE_PAYMENT_RESPONSE_RECEIVED,
                        securePaymentApiState = SecurePaymentApiState.Error(domainResult.error)
                    )
                }
            }
        }
    }
}
