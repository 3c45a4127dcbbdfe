/*
 * Carries an invoice call's nullable success flag, message and url.
 */
package com.rennetor.pelroro.features.order.data.dto.response.invoice

data class InvoiceResponse(
    val isSuccess: Boolean?,

    val message: String?,

    val url: String?
)
