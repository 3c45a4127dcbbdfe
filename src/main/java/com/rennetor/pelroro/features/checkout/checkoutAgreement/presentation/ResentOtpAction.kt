/*
 * Asks the resend-OTP use case to send the verification code again. It marks
 * RESEND_VERIFICATION_RESPONSE in pageState with a success or error state.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassResendOtpApiState
import kotlinx.coroutines.flow.update

internal suspend fun CheckoutAgreementViewModel.resentOtpAction() {
    // No request object is built, and null is passed in its place.
    masterPassResendOtpUseCase.invoke(null, scope, true).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // Any data returned on success is dropped: Success always carries null, so only
                // the success or error outcome reaches the screen.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.RESEND_VERIFICATION_RESPONSE,
                        masterPassResentOtpApiState = MasterPassResendOtpApiState.Success(
                            null
                        )
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // The error is kept as received for the screen to show.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.RESEND_VERIFICATION_RESPONSE,
                        masterPassResentOtpApiState = MasterPassResendOtpApiState.Error(
                            domainResult.error
                        )
                    )
                }
            }
        }
    }
}
