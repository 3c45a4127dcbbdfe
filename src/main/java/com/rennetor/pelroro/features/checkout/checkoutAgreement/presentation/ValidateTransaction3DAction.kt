/*
 * Asks the validate-3D use case to check the transaction shown in a caller-supplied web view. It
 * stores the verification result in pageState under
 * MASTER_PASS_VALIDATE_TRANSACTION_3_D_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import cardtek.masterpass.attributes.MasterPassWebView
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassValidateTransaction3DRequestDto
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationUiModel
import kotlinx.coroutines.flow.update

/**
 * The web view object itself is placed in the request DTO, so the use case works on the caller's
 * live view rather than on a copied value.
 */
internal suspend fun CheckoutAgreementViewModel.validateTransaction3DAction(masterPassWebView: MasterPassWebView) {
    masterPassValidateTransaction3dUseCase.invoke(
        MasterPassValidateTransaction3DRequestDto(masterPassWebView = masterPassWebView),
        scope,
        true
    ).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // A null payload is replaced by a default MasterPassVerificationUiModel(), so
                // masterPassValidateTransaction3DApiState.Success always holds a model. This is a
                // separate field from the purchase action's masterPassVerificationApiState, so the
                // two results do not overwrite each other.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.MASTER_PASS_VALIDATE_TRANSACTION_3_D_RESPONSE_RECEIVED,
                        masterPassValidateTransaction3DApiState = MasterPassVerificationApiState.Success(
                            uiModel = domainResult.data as MasterPassVerificationUiModel? ?: MasterPassVerificationUiModel()
                        )
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // The error is stored untouched, and the event is the same as on success, so
                // observers must check the ApiState type.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.MASTER_PASS_VALIDATE_TRANSACTION_3_D_RESPONSE_RECEIVED,
                        masterPassValidateTransaction3DApiState = MasterPassVerificationApiState.Error(
                            domainResult.error
                        )
                    )
                }
            }
        }
    }
}
