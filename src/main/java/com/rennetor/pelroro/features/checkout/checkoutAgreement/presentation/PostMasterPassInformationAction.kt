/*
 * Requests information for the current customer through postMasterPassInformationUseCase and
 * records the result in pageState under POST_MASTER_PASS_INFORMATION_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.MasterPassInformationRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassUiModel

/**
 * The function takes no arguments. Its only input is the customer email from clientPreferences,
 * read at call time, so a changed login affects the next call.
 */
internal suspend fun CheckoutAgreementViewModel.postMasterPassInformationAction() {
    postMasterPassInformationUseCase.invoke(
        MasterPassInformationRequestDto(
            user = clientPreferences.getCustomerEmail()
        ), scope, true
    ).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // Success(null) is possible when the use case returns no data. Non-null data of
                // another type makes the cast throw.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.POST_MASTER_PASS_INFORMATION_RESPONSE_RECEIVED,
                        masterPassApiState = MasterPassApiState.Success(domainResult.data as MasterPassUiModel?)
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // Success and error share one event, and masterPassApiState alone tells them
                // apart.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.POST_MASTER_PASS_INFORMATION_RESPONSE_RECEIVED,
                        masterPassApiState = MasterPassApiState.Error(domainResult.error)
                    )
                }
            }
        }
    }
}
