/*
 * Pairs a return form body with an optional second request object, null by default.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import usecase.UseCaseParams

data class ReplacementReturnFormRequestDto(
    val body: ReplacementReturnFormRequestDtoBody,
    val replacementReturnFormResponseRequestDto: ReplacementReturnFormResponseRequestDto? = null
) : UseCaseParams
