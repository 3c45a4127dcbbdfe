/*
 * Carries a payment mode's code and a nullable active flag.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class PaymentModeDto(
    val code: String?,
    val active: Boolean?
)
