/*
 * Five account states that combine whether a HepsiPay account exists, holds cards and is linked.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

enum class HepsiPayAccountState {
    HAS_NO_ACCOUNT,
    HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED,
    HAS_ACCOUNT_HAS_CARDS_AND_LINKED,
    HAS_ACCOUNT_HAS_NO_CARD_BUT_LINKED,
    HAS_ACCOUNT_HAS_NO_CARDS_AND_NOT_LINKED
}
