/*
 * Runs the complete-APM-payment use case and folds its outcome into the view model's shared
 * pageState flow. Success and failure raise the same PageEvent, so observers must read
 * completeApmPaymentApiState to tell them apart.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CompleteApmPaymentRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CompleteApmPaymentApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CompleteApmPaymentUiModel

/**
 * Suspends until the use case returns and gives nothing back, so the outcome is only visible
 * through pageState. The request DTO, the view model's scope and the flag true are passed on
 * unchanged.
 */
internal suspend fun CheckoutAgreementViewModel.completeApmPaymentAction(requestDto: CompleteApmPaymentRequestDto) {
    completeApmPaymentUseCase.invoke(requestDto, scope, true).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // update may rerun this lambda if another writer changes the state at the same
                // moment, so the copy must stay free of side effects. The nullable cast turns null
                // data into Success(null), but non-null data of another type throws
                // ClassCastException.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.COMPLETE_APM_PAYMENT_RECEIVED,
                        completeApmPaymentApiState = CompleteApmPaymentApiState.Success(domainResult.data as CompleteApmPaymentUiModel?)
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // copy changes only the event and this ApiState, so results of earlier calls in
                // other fields stay in place.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.COMPLETE_APM_PAYMENT_RECEIVED,
                        completeApmPaymentApiState = CompleteApmPaymentApiState.Error(
                            domainResult.error
                        )
                    )
                }
            }
        }
    }
}
