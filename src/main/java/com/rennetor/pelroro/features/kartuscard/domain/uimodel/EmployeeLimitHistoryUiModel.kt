/*
 * Carries the employee limit history response: an optional list of log entries plus a response
 * code and message.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import common.UiModelMarker

data class EmployeeLimitHistoryUiModel(
    val employeeStatisticsLogs: ArrayList<EmployeeStatisticsLogUiModel>? = null,
    val responseCode: Int? = null,
    val responseMessage: String? = null,
) : UiModelMarker
