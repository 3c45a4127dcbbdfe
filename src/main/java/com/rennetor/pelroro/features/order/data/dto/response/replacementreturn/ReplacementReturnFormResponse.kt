/*
 * Holds the replacement-return form reply: carrier and tracking details, outcome fields and an
 * HTML body, all nullable strings.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacementreturn

data class ReplacementReturnFormResponse (
    val cargoTrackingCode: String?,
    val cargoTrackingID: String?,
    val carrierCode: String?,
    val carrierName: String?,
    val days: String?,
    val details: String?,
    val isSuccess: String?,
    val message: String?,
    val result: String?,
    val completeHTML: String?
)
