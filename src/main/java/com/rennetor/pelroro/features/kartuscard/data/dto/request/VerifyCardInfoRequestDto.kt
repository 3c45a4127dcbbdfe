/*
 * Card-holder details for verification; all six fields are required, channel included, with no
 * defaults.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.request

import usecase.UseCaseParams

data class VerifyCardInfoRequestDto(
    val customerCode: String,
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val tcknLast4Digit: String,
    val channel: Int,
) : UseCaseParams
