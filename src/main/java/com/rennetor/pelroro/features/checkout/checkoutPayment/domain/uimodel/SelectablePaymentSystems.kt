/*
 * Fixed set of three payment system identifiers for checkout selection.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

enum class SelectablePaymentSystems {
    HEPSIPAY,
    MASTERPASS,
    FAKE_PAYMENT_SYSTEM
}
