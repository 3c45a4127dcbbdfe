/*
 * Holds a commit-payment response, whose fields are all nullable, and maps it to
 * CommitPaymentUiModel.
 */
package com.rennetor.pelroro.features.masterpass.data.dto.response.mavi

import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentUiModel

data class CommitPaymentDto (
    var success: Boolean?,
    var message: String?,
    var message2: String?
)

/**
 * Copies each field unchanged, so any null in the DTO passes through to the UI model.
 */
fun CommitPaymentDto.toDomain(): CommitPaymentUiModel= CommitPaymentUiModel(
    success = success,
    message = message,
    message2 = message2
)
