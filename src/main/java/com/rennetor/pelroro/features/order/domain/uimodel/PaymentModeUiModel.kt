/*
 * Pairs a payment mode code with an active flag; both default to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

data class PaymentModeUiModel(
    val code: String? = null,
    val active: Boolean? = null
)
