/*
 * Maps a VerifyCardInfoResponse onto a VerifyCardInfoUiModel.
 */
@file:JvmName("VerifyCardInfoResponseKt")

package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.VerifyCardInfoUiModel

/**
 * Copies type, responseCode and responseMessage unchanged. Nulls are kept, and no code is
 * interpreted here.
 */
fun VerifyCardInfoResponse.toDomain(): VerifyCardInfoUiModel {
    return VerifyCardInfoUiModel(
        type = type,
        responseCode = responseCode,
        responseMessage = responseMessage
    )
}
