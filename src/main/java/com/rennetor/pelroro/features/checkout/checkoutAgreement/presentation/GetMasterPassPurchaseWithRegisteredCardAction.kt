/*
 * Submits a purchase with a registered card and stores the verification outcome in pageState.
 * Every argument is forwarded in order into MPPurchaseRegisteredCardRequestModel with no checks.
 * Both outcomes carry GET_MASTER_PASS_PURCHASE_WITH_REGISTERED_CARD_RECEIVED, and
 * masterPassVerificationApiState tells success from error.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.data.MasterPassCard
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MPPurchaseRegisteredCardRequestModel
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationUiModel
import kotlinx.coroutines.flow.update

/**
 * The card, the pin field and the raw cvc go into the request as given. No range check is made on
 * expiryMonth or expiryYear here, so any Int, including zero or negative values, reaches the use
 * case.
 */
internal suspend fun CheckoutAgreementViewModel.getMasterPassPurchaseWithRegisteredCardAction(
    cardToken: String,
    card: MasterPassCard,
    expiryMonth: Int,
    expiryYear: Int,
    cvc: String,
    orderReference: String,
    pinText: MasterPassEditText
) {
    masterPassPurchaseWithRegisteredCardUseCase.invoke(
        MPPurchaseRegisteredCardRequestModel(
            cardToken,
            card,
            expiryMonth,
            expiryYear,
            cvc,
            orderReference,
            pinText
        ),
        scope,
        true
    ).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // Success never stores null here: a null payload is replaced by a default
                // MasterPassVerificationUiModel(), so observers can read the model without a null
                // check. The cart and order actions in this package keep null instead.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.GET_MASTER_PASS_PURCHASE_WITH_REGISTERED_CARD_RECEIVED,
                        masterPassVerificationApiState = MasterPassVerificationApiState.Success(
                            domainResult.data as MasterPassVerificationUiModel?
                                ?: MasterPassVerificationUiModel()
                        )
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // The error is stored untouched. Because copy changes only these two fields,
                // earlier verification, token or cart states remain readable after a failure.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.GET_MASTER_PASS_PURCHASE_WITH_REGISTERED_CARD_RECEIVED,
                        masterPassVerificationApiState = MasterPassVerificationApiState.Error(
                            domainResult.error
                        )
                    )
                }
            }
        }
    }
}
