/*
 * Holds a response's type, code and message and copies them unchanged into a
 * VerifyCardInfoUiModel.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.VerifyCardInfoUiModel

data class VerifyCardInfoResponse(
    val type: String?,
    val responseCode: Int?,
    val responseMessage: String?
)

/**
 * A null responseCode stays null here, so callers must handle it.
 */
fun VerifyCardInfoResponse.toDomain(): VerifyCardInfoUiModel {
    return VerifyCardInfoUiModel(
        type = type,
        responseCode = responseCode,
        responseMessage = responseMessage
    )
}
