/*
 * Lists the payment column choices a caller can pick between, with NOTHING as the value for
 * showing none of them.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

enum class CreditAndBankCardColumnState {
    SHOW_CREDIT_CARD_COLUMN,
    SHOW_HEPSI_PAY_COLUMN,
    SHOW_MASTER_PASS_COLUMN,
    SHOW_FREE_PAYMENT_COLUMN,
    SHOW_PAYMENT_ON_DELIVERY_COLUMN,
    SHOW_CREDIT_CARD_COLUMN_FOR_PURCHASE_WITH_OTHER_CREDIT_CARD,
    SHOW_CREDIT_CARD_COLUMN_FOR_ADD_NEW_CREDIT_CARD,
    NOTHING
}
