/*
 * Carries a wallet balance and a payment-availability flag as mutable, nullable fields.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class HepsiPayWalletPaymentSettingsUiModel(
    var walletBalance: Int? = null,
    var walletPaymentAvailable: Boolean? = null,
) : UiModelMarker {

    /**
     * Builds a new instance with the same two values, so reassigning fields on one leaves the
     * other unchanged.
     */
    fun toDomain(): HepsiPayWalletPaymentSettingsUiModel =
        HepsiPayWalletPaymentSettingsUiModel(walletBalance, walletPaymentAvailable)

}
