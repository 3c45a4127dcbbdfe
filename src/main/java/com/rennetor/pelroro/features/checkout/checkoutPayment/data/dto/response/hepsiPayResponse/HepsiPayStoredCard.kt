/*
 * Holds one stored HepsiPay card as received, including display logos, masked number, token and
 * status flags, all nullable, and copies it field by field into a UI model for the checkout
 * payment screen.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayStoredCardUiModel

data class HepsiPayStoredCard (
    val bankLogoUrl: String?,

    val binNumber: String?,

    val cardHolderName: String?,

    val cardToken: String?,

    val cardType: Int?,

    val cvvRequired: Boolean?,

    val default: Boolean?,

    val expired: Boolean?,

    val family: String?,

    val hpPrepaidBin: Boolean?,

    val maskedCardNumber: String?,

    val rewardLogoUrl: String?,

    val schemeLogoUrl: String?
) {
    /**
     * All thirteen values are passed positionally in declaration order. Since several neighbours
     * share a type, such as cvvRequired, default and expired as Boolean?, a misordered argument
     * would compile and silently show wrong card state.
     */
    fun toDomain(): HepsiPayStoredCardUiModel {
        return HepsiPayStoredCardUiModel(
            bankLogoUrl, binNumber, cardHolderName, cardToken, cardType, cvvRequired, default, expired, family, hpPrepaidBin, maskedCardNumber, rewardLogoUrl, schemeLogoUrl
        )
    }
}
