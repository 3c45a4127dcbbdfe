/*
 * Closed set of four singleton selection states, so a when over them can be exhaustive.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

sealed class PaymentSystemUiState {
    object SelectHepsiPay : PaymentSystemUiState()
    object SelectMasterPass : PaymentSystemUiState()
    object ShowCreditCardOnly : PaymentSystemUiState()
    object DeselectAll : PaymentSystemUiState()
}
