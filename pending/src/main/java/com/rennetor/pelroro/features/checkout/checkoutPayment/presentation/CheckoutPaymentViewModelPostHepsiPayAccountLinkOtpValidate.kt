package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountLinkOTPValidateApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkOTPValidateRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

suspend fun CheckoutPaymentViewModel.postHepsiPayAccountLinkOtpValidate(
    otpCode: String, referenceCode: String
) {
    // Falls back to an empty string when the cache, its customer or the email is null, so the
    // request is still sent.
    val email = this.customerCache.value?.customer?.email ?: ""
    // Arguments are positional, so their order must match the DTO constructor's parameter order.
    val requestModel = HepsiPayAccountLinkOTPValidateRequestDto(
        otpCode, referenceCode, email, "current"
    )
    hepsiPayAccountLinkOtpValidateUseCase(
        requestModel = requestModel, sharedFlow = this.sharedFlow, needToShowLoading = true
    ).let {
        result ->
        when (result) {
            is DomainSuccess -> {
                stateFlow.update {
                    it.copy(
                        pageState = PageEvent.HEPSI_PAY_ACCOUNT_LINK_OTP_VALIDATE_RESPONSE_RECEIVED,
                        accountLinkOtpValidateApiState = AccountLinkOTPValidateApiState.Success(result.value)
                    )
                }
            }

            is DomainResult -> {


                // Sets the same page event as the success path; only
                // accountLinkOtpValidateApiState differs.
                stateFlow.update {
                    it.copy(
                        pageState = PageEvent.HEPSI_PAY_ACCOUNT_LINK_OTP_VALIDATE_RESPONSE_RECEIVED,
                        accountLinkOtpValidateApiState = AccountLinkOTPValidateApiState.Error(
                            result.error
                        )
                    )

                }

            }
        }
    }
}
