/*
 * Three states a HepsiPay button can be in, including NOTHING.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

enum class HepsiPayButtonState {
    START_TO_SHOW_HEPSI_PAY_LAYOUT,
    START_HEPSI_PAY_LINK,
    NOTHING
}
