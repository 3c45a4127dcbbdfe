/*
 * Limit history response; every field is nullable, including the log list.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import java.util.ArrayList

data class EmployeeLimitHistoryResponse(
    val employeeStatisticsLogs: ArrayList<EmployeeStatisticsLogDto>?,
    val responseCode: Int?,
    val responseMessage: String?
)
