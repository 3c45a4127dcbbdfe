@file:JvmName("PelroroPointHistoryResponseKt")

package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.PelroroPointHistoryUiModel
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.PointUiModel

internal fun PelroroPointHistoryResponse.toDomain(): PelroroPointHistoryUiModel {
    // A null points list stays null rather than becoming empty.
    return PelroroPointHistoryUiModel(
        points = points?.map {
            it.toDomain()
        } as ArrayList<PointUiModel>?,
        responseCode = responseCode,
        responseMessage = responseMessage
    )
}
