/*
 * Wraps one fields string as parameters passed to a use case.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.request

import usecase.UseCaseParams

data class GetPelroroLoginContainerRequestDto(
    val fields: String
) : UseCaseParams
