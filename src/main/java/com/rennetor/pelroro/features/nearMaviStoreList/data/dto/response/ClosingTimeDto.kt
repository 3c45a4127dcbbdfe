/*
 * Nullable closing-time fields: hour, minute and a preformatted hour string.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response

data class ClosingTimeDto(
    val hour: Int?,
    val formattedHour: String?,
    val minute: Int?
)
