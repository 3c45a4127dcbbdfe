package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassResendOtpApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Resend takes no input, so requestModel is null; either outcome sets
 * MASTER_PASS_RESEND_OTP_RESPONSE_RECEIVED and goes into masterPassResendOtpApiState.
 */
internal suspend fun CheckoutPaymentViewModel.masterPassResendOtp() {
    masterPassResendOtpUseCase(
        requestModel = null, sharedFlow = sharedFlow, needToShowLoading = true
    ).let { result ->
        when (result) {
            is DomainSuccess -> {
                stateFlow.update {
                    it.copy(
                        pageState = PageEvent.MASTER_PASS_RESEND_OTP_RESPONSE_RECEIVED,
                        masterPassResendOtpApiState = MasterPassResendOtpApiState.Success(
                            result.value
                        )
                    )

                }
            }

            is DomainResult -> {
                // Reached by every result not caught as DomainSuccess, so the DomainSuccess branch
                // must stay first.
                stateFlow.update {
                    it.copy(
                        pageState = PageEvent.MASTER_PASS_RESEND_OTP_RESPONSE_RECEIVED,
                        masterPassResendOtpApiState = MasterPassResendOtpApiState.Error(
                            result.error
                        )
                    )
                }
            }

        }
    }
}
