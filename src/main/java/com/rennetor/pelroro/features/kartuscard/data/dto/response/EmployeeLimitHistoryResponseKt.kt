@file:JvmName("EmployeeLimitHistoryResponseKt")

package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeLimitHistoryUiModel

fun EmployeeLimitHistoryResponse.toDomain(): EmployeeLimitHistoryUiModel {
    // A null log list stays null, and an empty one gives an empty ArrayList; any present list is
    // rewrapped in a new ArrayList.
    return EmployeeLimitHistoryUiModel(
        employeeStatisticsLogs = this.employeeStatisticsLogs?.map { it.toDomain() }?.let { ArrayList(it) },
        responseCode = this.responseCode,
        responseMessage = this.responseMessage
    )
}
