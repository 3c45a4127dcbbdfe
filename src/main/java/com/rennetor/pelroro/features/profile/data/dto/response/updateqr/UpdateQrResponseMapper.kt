/*
 * Maps an UpdateQrResponse to an UpdateQrUiModel, passing the code and message through as they are
 * and turning a null barcode into an empty string.
 */
@file:JvmName("UpdateQrResponseKt")

package com.rennetor.pelroro.features.profile.data.dto.response.updateqr

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrUiModel

fun UpdateQrResponse.toDomain(): UpdateQrUiModel {
    return UpdateQrUiModel(
        responseCode = responseCode,
        responseMessage = responseMessage,
        barcode = barcode.orEmpty()
    )
}
