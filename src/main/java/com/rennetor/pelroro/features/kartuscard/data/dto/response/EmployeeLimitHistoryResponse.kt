/*
 * Limit history response; the log list, code and message may each be null.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

data class EmployeeLimitHistoryResponse(
    val employeeStatisticsLogs: ArrayList<EmployeeStatisticsLogDto>?,
    val responseCode: Int?,
    val responseMessage: String?
)
