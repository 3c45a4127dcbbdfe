/*
 * Sends two caller-supplied tokens through postMasterPassTokenUseCase. It publishes the token
 * result or error to pageState under POST_MASTER_PASS_TOKEN_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.MasterPassTokenRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassTokenApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassTokenUiModel

/**
 * firstToken goes into orderId and secondToken into binNumber. Both are nullable and unchecked,
 * and because both are String?, swapping the arguments compiles and silently swaps the request
 * fields.
 */
internal suspend fun CheckoutAgreementViewModel.postMasterPassTokenAction(
    firstToken: String?,
    secondToken: String?
) {
    postMasterPassTokenUseCase.invoke(
        MasterPassTokenRequestDto(
            orderId = firstToken,
            binNumber = secondToken
        ), scope, true
    ).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // A null payload is kept as Success(null), with no default model substituted.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.POST_MASTER_PASS_TOKEN_RESPONSE_RECEIVED,
                        masterPassTokenApiState = MasterPassTokenApiState.Success(domainResult.data as MasterPassTokenUiModel?)
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // The error is stored as received, and other ApiState fields keep their earlier
                // values.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.POST_MASTER_PASS_TOKEN_RESPONSE_RECEIVED,
                        masterPassTokenApiState = MasterPassTokenApiState.Error(domainResult.error)
                    )
                }
            }
        }
    }
}
