/*
 * Asks masterPassResendOtpUseCase to resend the one-time code and writes the outcome into
 * pageState. It suspends until the use case answers and hands over the shared loadingFlow with
 * showLoading = true. The state change is one atomic update of the flow.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassResendOtpApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassResentOtpUiModel

/**
 * Resend takes no input, so requestModel is null; either outcome sets
 * MASTERPASS_RESEND_OTP_RESPONSE_RECEIVED and goes into masterPassResendOtpApiState.
 */
internal suspend fun CheckoutPaymentViewModel.masterPassResendOtp() {
    masterPassResendOtpUseCase(
        params = null, loadingFlow = loadingFlow, showLoading = true
    ).let { result ->
        when (result) {
            is DomainSuccess -> {
                // The lambda can run more than once under concurrent updates, so it stays free of
                // side effects; copy leaves the remaining page fields unchanged.
                pageState.update {
                    // The cast accepts null, which gives Success(null), but throws
                    // ClassCastException for a non-null value that is not a
                    // MasterPassResentOtpUiModel.
                    it.copy(
                        pageState = PageEvent.MASTERPASS_RESEND_OTP_RESPONSE_RECEIVED,
                        masterPassResendOtpApiState = MasterPassResendOtpApiState.Success(
                            result.value as MasterPassResentOtpUiModel?
                        )
                    )

                }
            }

            is DomainFailure -> {
                // Stores result.error directly, so observers receive the use case's own error
                // object.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.MASTERPASS_RESEND_OTP_RESPONSE_RECEIVED,
                        masterPassResendOtpApiState = MasterPassResendOtpApiState.Error(
                            result.error
                        )
                    )
                }
            }

        }
    }
}
