/*
 * Carries a card number and a user string as use-case parameters.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.request

import usecase.UseCaseParams

data class CreatePelroroRequestBodyDto(
    val pelroroCardNo: String,
    val user: String
) : UseCaseParams
