/*
 * Maps a type string to a payment system constant.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

enum class FirstColumnSelectablePaymentSystem(val type: String) {
    MASTERPASS("masterpass"),
    HEPSIPAY("hepsipay"),
    NOTHING("nothing");

    companion object {
        /**
         * Matching ignores case, so "MasterPass" gives MASTERPASS; null or unmatched input gives
         * NOTHING.
         */
        fun from(type: String?): FirstColumnSelectablePaymentSystem {
            return entries.firstOrNull { it.type.equals(type, ignoreCase = true) }
                ?: NOTHING
        }
    }
}
