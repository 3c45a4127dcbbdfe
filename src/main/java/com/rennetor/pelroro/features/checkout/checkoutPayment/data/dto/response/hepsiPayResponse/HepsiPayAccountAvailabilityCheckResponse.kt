/*
 * Wraps the HepsiPay account availability check reply and turns it into its UI model. Besides
 * copying each reply field, it derives an account state from the success, linked and stored-card
 * flags, and maps nested wallet settings only when present.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountAvailabilityCheckUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountState

data class HepsiPayAccountAvailabilityCheckResponse(

    var alreadyLinked: Boolean?,
    var canCustomerUseLink: Boolean?,
    var cardSaveAvailable: Boolean?,
    var hasStoredCard: Boolean?,
    var message: String?,
    var messageCode: String?,
    var success: Boolean?,
    var type: String?,
    var userMessage: String?,
    var userMessageTitle: String?,
    var walletPaymentSettings: HepsiPayWalletPaymentSettings?


) {

    /**
     * Checks run in order and the first match wins; a null flag equals neither true nor false, so
     * it fails every test that names it.
     */
    private val hepsiPayAccountState: HepsiPayAccountState
        get() {
            return if (success == false)
                HepsiPayAccountState.HAS_NO_ACCOUNT
            else if (alreadyLinked == true && hasStoredCard == true)
                HepsiPayAccountState.HAS_ACCOUNT_HAS_CARDS_AND_LINKED
            else if (canCustomerUseLink == true && alreadyLinked == false && hasStoredCard == true)
                HepsiPayAccountState.HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED
            else if (hasStoredCard == false && alreadyLinked == true)
                // Example: alreadyLinked true with hasStoredCard null passes neither this nor the
                // first test and falls to the default.
                HepsiPayAccountState.HAS_ACCOUNT_HAS_NO_CARD_BUT_LINKED
            else
                HepsiPayAccountState.HAS_ACCOUNT_HAS_NO_CARDS_AND_NOT_LINKED
        }

    /**
     * Recomputes the state from the current flags on each call; wallet settings stay null when
     * absent.
     */
    fun toDomain(): HepsiPayAccountAvailabilityCheckUiModel {
        return HepsiPayAccountAvailabilityCheckUiModel(
            alreadyLinked = alreadyLinked,
            canCustomerUseLink = canCustomerUseLink,
            cardSaveAvailable = cardSaveAvailable,
            hasStoredCard = hasStoredCard,
            message = message,
            messageCode = messageCode,
            success = success,
            type = type,
            userMessage = userMessage,
            userMessageTitle = userMessageTitle,
            walletPaymentSettings = walletPaymentSettings?.toDomain(),
            userHepsiPayAccountState = hepsiPayAccountState
        )
    }

}
