/*
 * Carries a source payment reply: a String result and a nullable success flag.
 */
package com.rennetor.pelroro.features.order.data.dto.response.sourcepayment

data class SourcePaymentResponse(
    val result: String?,
    val success: Boolean?
)
