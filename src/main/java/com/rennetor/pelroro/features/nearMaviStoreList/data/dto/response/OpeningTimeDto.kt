/*
 * Nullable opening-time fields with the same shape as ClosingTimeDto.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response

data class OpeningTimeDto(
    val hour: Int?,
    val formattedHour: String?,
    val minute: Int?
)
