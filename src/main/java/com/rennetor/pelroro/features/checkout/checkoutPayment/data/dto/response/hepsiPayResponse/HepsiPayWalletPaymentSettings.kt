/*
 * Holds a wallet balance and whether wallet payment is available, and copies both into the UI
 * model, nulls included.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayWalletPaymentSettingsUiModel

data class HepsiPayWalletPaymentSettings(
    var walletBalance: Int?,
    var walletPaymentAvailable: Boolean?
) {
    /**
     * The fields are mutable vars, so the UI model gets whatever values they hold when this is
     * called.
     */
    fun toDomain(): HepsiPayWalletPaymentSettingsUiModel {
        return HepsiPayWalletPaymentSettingsUiModel(
            walletBalance,
            walletPaymentAvailable
        )
    }
}
