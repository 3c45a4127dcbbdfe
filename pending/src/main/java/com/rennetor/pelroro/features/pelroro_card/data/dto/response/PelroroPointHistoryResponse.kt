/*
 * Nullable list of point entries with response code and message.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

data class PelroroPointHistoryResponse(
    val points: ArrayList<PointDto>?,
    val responseCode: Int?,
    val responseMessage: String?
)
