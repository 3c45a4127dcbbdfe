/*
 * Point history reply: a nullable PointDto list, plus a response code and message.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

data class PelroroPointHistoryResponse(
    val points: ArrayList<PointDto>?,
    val responseCode: Int?,
    val responseMessage: String?,
)
