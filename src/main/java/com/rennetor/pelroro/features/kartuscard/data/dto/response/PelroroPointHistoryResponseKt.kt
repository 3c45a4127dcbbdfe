/*
 * Maps each PointDto to its UI form into a new ArrayList; a null points list stays null and is not
 * made empty.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroPointHistoryUiModel

fun PelroroPointHistoryResponse.toDomain() =
    PelroroPointHistoryUiModel(
        points?.map { it.toDomain() }?.let { ArrayList(it) },
        responseCode,
        responseMessage,
    )
