/*
 * Starts Masterpass account linking and records the verification outcome in the checkout payment
 * view model's pageState. linkMasterPassAccountUseCase is awaited with the view model's
 * loadingFlow. Its result is then written in one pageState update as a
 * MasterPassVerificationApiState under linkMasterPassAccountApiState.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.copy
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationUiModel

suspend fun CheckoutPaymentViewModel.linkMasterPassAccount() {
    // The first argument is null, so no request object is built or passed to this use case.
    val useCaseResponse = linkMasterPassAccountUseCase(null, loadingFlow, true)
    // Success and error both emit MASTERPASS_REQUEST_VERIFY_RESPONSE_RECEIVED; the api state
    // subtype tells them apart.
    when (useCaseResponse) {
        is DomainSuccess -> {
            // Null data becomes Success(null), while data that is not a
            // MasterPassVerificationUiModel throws ClassCastException at the cast.
            pageState.update {
                it.copy(
                    pageState = PageEvent.MASTERPASS_REQUEST_VERIFY_RESPONSE_RECEIVED,
                    linkMasterPassAccountApiState = MasterPassVerificationApiState.Success(useCaseResponse.data as MasterPassVerificationUiModel?)
                )
            }
        }

        is DomainError -> {
            // The use case's error is kept unchanged inside the Error state.
            pageState.update {
                it.copy(
                    pageState = PageEvent.MASTERPASS_REQUEST_VERIFY_RESPONSE_RECEIVED,
                    linkMasterPassAccountApiState = MasterPassVerificationApiState.Error(
                        useCaseResponse.error
                    )
                )
            }
        }
    }
}
