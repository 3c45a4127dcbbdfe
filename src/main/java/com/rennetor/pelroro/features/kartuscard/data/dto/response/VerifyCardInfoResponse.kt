/*
 * Holds a card verification result: a type plus a response code and message, all nullable.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

data class VerifyCardInfoResponse(
    val type: String?,
    val responseCode: Int?,
    val responseMessage: String?
)
