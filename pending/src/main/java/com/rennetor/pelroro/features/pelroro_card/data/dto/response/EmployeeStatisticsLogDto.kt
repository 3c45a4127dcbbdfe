/*
 * One limit log entry; limits arrive as nullable strings, not numbers.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

data class EmployeeStatisticsLogDto(
    val createDate: String?,
    val referenceNumber: String?,
    val remainingLimit: String?,
    val usedLimit: String?,
    val usedLimitText: String?
)
