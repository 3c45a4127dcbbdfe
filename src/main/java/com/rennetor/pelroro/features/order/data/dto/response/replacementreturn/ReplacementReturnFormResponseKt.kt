/*
 * Maps the replacement-return form response onto ReplacementReturnFormUiModel, passing all ten
 * nullable strings by name.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacementreturn

import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormUiModel

fun ReplacementReturnFormResponse.toDomain(): ReplacementReturnFormUiModel {
    // isSuccess and days stay strings; no field is parsed or defaulted in this mapping.
    return ReplacementReturnFormUiModel(
        cargoTrackingCode = cargoTrackingCode,
        cargoTrackingID = cargoTrackingID,
        carrierCode = carrierCode,
        carrierName = carrierName,
        days = days,
        details = details,
        isSuccess = isSuccess,
        message = message,
        result = result,
        completeHTML = completeHTML
    )
}
