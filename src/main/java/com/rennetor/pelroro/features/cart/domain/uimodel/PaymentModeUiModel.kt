/*
 * Pairs a payment mode code with an active flag, both nullable.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

data class PaymentModeUiModel (
    val code: String? = null,
    val active: Boolean? = null
)
