/*
 * Choosing to add a new credit card shows the credit card column in its add-new-card state.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.CreditAndBankCardColumnState

internal fun CheckoutPaymentFragment.onAddNewCreditCardSelected() {
    showCreditAndBankCardColumn(CreditAndBankCardColumnState.SHOW_CREDIT_CARD_COLUMN_FOR_ADD_NEW_CREDIT_CARD)
}
