/*
 * Holds one spendable point entry: a Double available amount, expiry text, main point code and
 * text, and a point code.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

data class SpendablePointDetailDto(
    val availableAmount: Double?,
    val expireDate: String?,
    val mainPointCode: Int?,
    val pointCode: String?,
    val mainPointText: String?
)
