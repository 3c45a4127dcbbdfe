package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * Stores the result in linkMasterPassAccountApiState, which reuses the MasterPass verification
 * state type.
 */
private suspend fun CheckoutPaymentViewModel.linkMasterPassAccount() {
    // The call carries no request DTO, unlike the other checkout calls here.
    val useCaseResponse = linkMasterPassAccountUseCase(null, requestState, true)
    // Success and error both emit LINK_MASTER_PASS_ACCOUNT_RESPONSE_RECEIVED; the api state
    // subtype tells them apart.
    when (useCaseResponse) {
        is DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.LINK_MASTER_PASS_ACCOUNT_RESPONSE_RECEIVED,
                    linkMasterPassAccountApiState = MasterPassVerificationApiState.Success(useCaseResponse.data)
                )
            }
        }

        is DomainError -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.LINK_MASTER_PASS_ACCOUNT_RESPONSE_RECEIVED,
                    linkMasterPassAccountApiState = MasterPassVerificationApiState.Error(
                        useCaseResponse.error
                    )
                )
            }
        }
    }
}
