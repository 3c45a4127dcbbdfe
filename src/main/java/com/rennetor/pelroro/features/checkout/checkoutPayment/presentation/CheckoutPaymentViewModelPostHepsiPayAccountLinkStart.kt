/*
 * Starts linking the account: it builds a start request from the stored customer's email, sends it
 * through hepsiPayAccountLinkStartUseCase and records the reply in pageState. initialOtp is not
 * sent in the request. It is written onto the returned model, so observers can tell which kind of
 * start produced the reply. The call suspends and passes the shared loadingFlow with showLoading =
 * true.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkStartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountLinkStartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountLinkStartUiModel

suspend fun CheckoutPaymentViewModel.postHepsiPayAccountLinkStart(initialOtp: Boolean) {
    // When no customer or email is stored, user becomes an empty string and the request is sent
    // anyway.
    val email = clientPreferences.getCustomer()?.customer?.email ?: ""
    // isGuestUser is always false here, and the arguments are named, so their order does not
    // matter.
    val requestModel = HepsiPayAccountLinkStartRequestDto(
        isGuestUser = false,
        user = email,
        cartCode = "current"
    )
    hepsiPayAccountLinkStartUseCase(
        params = requestModel, loadingFlow = loadingFlow, showLoading = true
    ).let { result ->
        when (result) {
            is DomainSuccess -> {
                // This lambda may be re-executed if pageState is written concurrently, so it
                // should only copy state.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.HEPSI_PAY_ACCOUNT_LINK_START_RESPONSE_RECEIVED,
                        accountLinkStartApiState = AccountLinkStartApiState.Success(
                            (result.value as HepsiPayAccountLinkStartUiModel?)?.apply {
                                // This changes the returned model object in place before it is
                                // wrapped. When the value is null, ?.apply is skipped and the
                                // state is Success(null), so the flag is lost.
                                this.isInitialOtp = initialOtp
                            }
                        )
                    )

                }
            }

            is DomainFailure -> {
                // On failure initialOtp is not recorded anywhere; only the error reaches
                // accountLinkStartApiState.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.HEPSI_PAY_ACCOUNT_LINK_START_RESPONSE_RECEIVED,
                        accountLinkStartApiState = AccountLinkStartApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
