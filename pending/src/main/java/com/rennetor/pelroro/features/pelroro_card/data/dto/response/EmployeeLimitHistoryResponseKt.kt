package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.EmployeeLimitHistoryUiModel

/**
 * A null log list stays null rather than becoming empty; an empty list maps to an empty list.
 */
fun EmployeeLimitHistoryResponse.toDomain(): EmployeeLimitHistoryUiModel {
    return EmployeeLimitHistoryUiModel(
        employeeStatisticsLogs = this.employeeStatisticsLogs?.map { it.toDomain() },
        responseCode = this.responseCode,
        responseMessage = this.responseMessage
    )
}
