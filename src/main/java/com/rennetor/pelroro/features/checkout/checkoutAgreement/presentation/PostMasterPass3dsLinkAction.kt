/*
 * Posts a link token to the 3DS link use case. It stores the returned link model, or the error, in
 * pageState under POST_MASTER_PASS_3_DS_LINK_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.MasterPass3dsLinkRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPass3dsLinkApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPass3dsLinkUiModel

/**
 * linkToken is nullable and goes into the request's orderId field unchanged. A null token is not
 * rejected here.
 */
internal suspend fun CheckoutAgreementViewModel.postMasterPass3dsLinkAction(linkToken: String?) {
    postMasterPass3dsLinkUseCase.invoke(
        MasterPass3dsLinkRequestDto(
            orderId = linkToken
        ), scope, true
    ).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // A null payload stays null, so readers of masterPass3dsLinkApiState must handle
                // Success(null).
                pageState.update {
                    it.copy(
                        pageState = PageEvent.POST_MASTER_PASS_3_DS_LINK_RESPONSE_RECEIVED,
                        masterPass3dsLinkApiState = MasterPass3dsLinkApiState.Success(domainResult.data as MasterPass3dsLinkUiModel?)
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // Only masterPass3dsLinkApiState and the event change, and earlier results in
                // other fields remain.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.POST_MASTER_PASS_3_DS_LINK_RESPONSE_RECEIVED,
                        masterPass3dsLinkApiState = MasterPass3dsLinkApiState.Error(domainResult.error)
                    )
                }
            }
        }
    }
}
