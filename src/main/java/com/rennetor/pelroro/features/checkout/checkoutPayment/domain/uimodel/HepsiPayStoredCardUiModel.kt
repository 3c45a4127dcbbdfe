/*
 * Holds display data for one stored card, such as masked number, BIN, token, logo URLs and
 * default, expired and CVV flags. Every field is nullable and defaults to null, so partial data
 * can build it.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class HepsiPayStoredCardUiModel(
    val bankLogoUrl: String? = null,
    val binNumber: String? = null,
    val cardHolderName: String? = null,
    val cardToken: String? = null,
    val cardType: Int? = null,
    val cvvRequired: Boolean? = null,
    val default: Boolean? = null,
    val expired: Boolean? = null,
    val family: String? = null,
    val hpPrepaidBin: Boolean? = null,
    val maskedCardNumber: String? = null,
    val rewardLogoUrl: String? = null,
    val schemeLogoUrl: String? = null
) : UiModelMarker {

}
