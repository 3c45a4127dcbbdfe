/*
 * Identity fields sent to verify card info; channel has no default, so every caller must pass it.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.request

import contract.UiModelContract

data class VerifyCardInfoRequestDto(
    val customerCode: String,
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val tcknLast4Digit: String,
    val channel: Int
): UiModelContract
