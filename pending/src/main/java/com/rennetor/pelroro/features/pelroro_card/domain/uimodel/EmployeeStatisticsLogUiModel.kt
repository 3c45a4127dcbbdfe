/*
 * One limit-history entry. The limits are Strings, so any arithmetic needs parsing first.
 */
package com.rennetor.pelroro.features.pelroro_card.domain.uimodel

data class EmployeeStatisticsLogUiModel(
    val createDate: String? = null,
    val referenceNumber: String? = null,
    val remainingLimit: String? = null,
    val usedLimit: String? = null,
    val usedLimitText: String? = null,
)
