/*
 * Describes one point record: action type, amount, create and expire dates, name and reference
 * number. All are nullable.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

data class PointDto(
    val actionType: Int?,
    val amount: String?,
    val createDate: String?,
    val expireDate: String?,
    val name: String?,
    val referenceNumber: String?
)
