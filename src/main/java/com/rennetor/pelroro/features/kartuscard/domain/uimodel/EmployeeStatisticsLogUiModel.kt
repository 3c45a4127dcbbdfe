/*
 * Describes one employee limit log entry, keeping the dates and amounts as nullable strings that
 * need parsing before arithmetic.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

data class EmployeeStatisticsLogUiModel(
    val createDate: String? = null,
    val referenceNumber: String? = null,
    val remainingLimit: String? = null,
    val usedLimit: String? = null,
    val usedLimitText: String? = null
)
