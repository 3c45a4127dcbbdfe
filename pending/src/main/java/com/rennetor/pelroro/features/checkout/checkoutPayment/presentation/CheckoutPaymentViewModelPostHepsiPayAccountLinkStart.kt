package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkStartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountLinkStartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * initialOtp is not part of the request; it is only copied onto a successful response.
 */
suspend fun CheckoutPaymentViewModel.postHepsiPayAccountLinkStart(initialOtp: Boolean) {
    // Empty string when no cached customer or email is available.
    val email = this.customerCache.value?.customer?.email ?: ""
    val requestModel = HepsiPayAccountLinkStartRequestDto(
        isSendOtpEnabled = false,
        email = email,
        provider = "current"
    )
    hepsiPayAccountLinkStartUseCase(
        requestModel = requestModel, sharedFlow = this.sharedFlow, needToShowLoading = true
    ).let { result ->
        when (result) {
            is DomainSuccess -> {
                stateFlow.update {
                    it.copy(
                        pageState = PageEvent.HEPSI_PAY_ACCOUNT_LINK_START_RESPONSE_RECEIVED,
                        accountLinkStartApiState = AccountLinkStartApiState.Success(
                            result.value?.apply {
                                this.initialOtp = initialOtp
                            }
                        )
                    )

                }
            }

            is DomainResult -> {
                stateFlow.update {
                    it.copy(
                        pageState = PageEvent.HEPSI_PAY_ACCOUNT_LINK_START_RESPONSE_RECEIVED,
                        accountLinkStartApiState = AccountLinkStartApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
