/*
 * Sends the pin entered in a caller-supplied edit field to the verify-pin use case. It publishes
 * the verification result or error to pageState under VERIFY_PIN_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import cardtek.masterpass.attributes.MasterPassEditText
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassVerifyPinRequestDto
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationUiModel
import kotlinx.coroutines.flow.update

/**
 * The edit field object is wrapped as pinEditText, not its text, so the use case reads the pin
 * from the field itself.
 */
internal suspend fun CheckoutAgreementViewModel.verifySmsCodeAction(pinText: MasterPassEditText) {
    masterPassVerifyPinUseCase.invoke(
        MasterPassVerifyPinRequestDto(pinEditText = pinText),
        scope,
        true
    ).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // A null payload becomes a default MasterPassVerificationUiModel(), so Success
                // never carries null. The result goes to masterPassVerifyPinApiState, leaving the
                // other verification fields as they were.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.VERIFY_PIN_RESPONSE_RECEIVED,
                        masterPassVerifyPinApiState = MasterPassVerificationApiState.Success(
                            uiModel = domainResult.data as MasterPassVerificationUiModel? ?: MasterPassVerificationUiModel()
                        )
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // Failure keeps the error as received. Success and error share
                // VERIFY_PIN_RESPONSE_RECEIVED, so the ApiState type decides the outcome.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.VERIFY_PIN_RESPONSE_RECEIVED,
                        masterPassVerifyPinApiState = MasterPassVerificationApiState.Error(
                            domainResult.error
                        )
                    )
                }
            }
        }
    }
}
