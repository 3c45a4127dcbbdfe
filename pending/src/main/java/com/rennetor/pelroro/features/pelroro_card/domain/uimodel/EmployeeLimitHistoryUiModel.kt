/*
 * Holds a limit-history response: the logs plus a response code and message, all nullable.
 */
package com.rennetor.pelroro.features.pelroro_card.domain.uimodel

import api.UiModelContract

data class EmployeeLimitHistoryUiModel(
    val employeeStatisticsLogs: ArrayList<EmployeeStatisticsLogUiModel>? = null,
    val responseCode: Int? = null,
    val responseMessage: String? = null
) : UiModelContract
