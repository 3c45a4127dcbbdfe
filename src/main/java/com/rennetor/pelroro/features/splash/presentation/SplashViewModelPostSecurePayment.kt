/*
 * Sends payment data to the secure payment use case with the loading flag true, then records the
 * result in the splash page state from a coroutine that is cancelled when the view model is
 * cleared.
 */
package com.rennetor.pelroro.features.splash.presentation

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.SecurePaymentRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentUiModel
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SplashViewModel.postSecurePayment(paymentData: String) {
    viewModelScope.launch {
        val result = postSecurePaymentUseCase(
            SecurePaymentRequestDto(paymentData),
            loadingFlow,
            true,
        )

        // Event and API state are set in one atomic update; the event marks a new payment
        // response, the state holds Success with the model or Error.
        pageState.update {
            it.copy(
                pageEvent = SplashViewModel.PageEvent.POST_SECURE_PAYMENT_RESPONSE_RECEIVED,
                securePaymentApiState = when (result) {
                    is DomainSuccess -> SecurePaymentApiState.Success(result.value as SecurePaymentUiModel?)
                    is DomainFailure -> SecurePaymentApiState.Error(result.error)
                }
            )
        }
    }
}
