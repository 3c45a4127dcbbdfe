/*
 * Holds one weekday's name, opening and closing times and closed flag, each nullable.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response

data class WeekDayOpeningListDto(
    val closingTime: ClosingTimeDto?,
    val openingTime: OpeningTimeDto?,
    val weekDay: String?,
    val closed: Boolean?
)
