/*
 * A payment mode's code and whether it is active, both nullable.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class PaymentModeDto(
    val code: String?,
    val active: Boolean?,
)
