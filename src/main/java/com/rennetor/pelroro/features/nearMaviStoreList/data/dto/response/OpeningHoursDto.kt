/*
 * Named opening-hours schedule with a nullable list of per-weekday entries and a store content
 * string.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response

import java.util.ArrayList

data class OpeningHoursDto(
    val code: String?,
    val name: String?,
    val weekDayOpeningList: ArrayList<WeekDayOpeningListDto>?,
    val storeContent: String?
)
