/*
 * One limit log entry, with each limit value held as a nullable string rather than a number.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

data class EmployeeStatisticsLogDto(
    val createDate: String?,
    val referenceNumber: String?,
    val remainingLimit: String?,
    val usedLimit: String?,
    val usedLimitText: String?
)
