/*
 * Copies a limit log DTO into its UI model field by field, without parsing or reformatting the
 * limit strings.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.EmployeeStatisticsLogUiModel

fun EmployeeStatisticsLogDto.toDomain(): EmployeeStatisticsLogUiModel {
    return EmployeeStatisticsLogUiModel(
        createDate = this.createDate,
        referenceNumber = this.referenceNumber,
        remainingLimit = this.remainingLimit,
        usedLimit = this.usedLimit,
        usedLimitText = this.usedLimitText
    )
}
