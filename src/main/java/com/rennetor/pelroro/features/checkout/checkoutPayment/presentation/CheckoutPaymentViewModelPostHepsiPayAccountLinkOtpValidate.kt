/*
 * Builds an OTP validation request from the stored customer's email and the caller's codes, sends
 * it through hepsiPayAccountLinkOtpValidateUseCase, and writes the outcome to pageState. It
 * suspends until the use case returns, and it passes the shared loadingFlow with showLoading =
 * true. Unlike the MasterPass helpers, it is public and assembles its own request.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountLinkOTPValidateApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkOTPValidateRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountLinkOTPValidateUiModel

suspend fun CheckoutPaymentViewModel.postHepsiPayAccountLinkOtpValidate(
    otpCode: String, referenceCode: String
) {
    // If no customer or email is stored, the request carries an empty string, and the call is
    // still made.
    val email = clientPreferences.getCustomer()?.customer?.email ?: ""
    // The arguments are positional, so they must follow the DTO constructor's order; referenceCode
    // comes before otpCode here, the reverse of this function's parameters.
    val requestModel = HepsiPayAccountLinkOTPValidateRequestDto(
        referenceCode, otpCode, email, "current"
    )
    hepsiPayAccountLinkOtpValidateUseCase(
        params = requestModel, loadingFlow = loadingFlow, showLoading = true
    ).let {
        result ->
        when (result) {
            is DomainSuccess -> {
                // The update lambda may run again on a concurrent write, so it only copies state.
                // A non-null value of another type makes the cast throw ClassCastException.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.HEPSI_PAY_ACCOUNT_LINK_OTP_VALIDATE_RESPONSE_RECEIVED,
                        accountLinkOTPValidateApiState = AccountLinkOTPValidateApiState.Success(result.value as HepsiPayAccountLinkOTPValidateUiModel?)
                    )
                }
            }

            is DomainFailure -> {


                // Sets the same page event as the success path; only
                // accountLinkOTPValidateApiState differs.
                pageState.update {
                    // result.error is wrapped as it is, with no mapping.
                    it.copy(
                        pageState = PageEvent.HEPSI_PAY_ACCOUNT_LINK_OTP_VALIDATE_RESPONSE_RECEIVED,
                        accountLinkOTPValidateApiState = AccountLinkOTPValidateApiState.Error(
                            result.error
                        )
                    )

                }

            }
        }
    }
}
