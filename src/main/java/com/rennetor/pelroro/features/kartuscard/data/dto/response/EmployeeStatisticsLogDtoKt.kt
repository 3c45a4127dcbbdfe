/*
 * Copies an EmployeeStatisticsLogDto's five fields by name into an EmployeeStatisticsLogUiModel,
 * with no conversion or defaults.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeStatisticsLogUiModel

fun EmployeeStatisticsLogDto.toDomain() =
    EmployeeStatisticsLogUiModel(
        createDate = createDate,
        referenceNumber = referenceNumber,
        remainingLimit = remainingLimit,
        usedLimit = usedLimit,
        usedLimitText = usedLimitText
    )
