/*
 * Use-case parameters with a single fields value, which is FULL unless the caller passes another.
 */
package com.rennetor.pelroro.features.home.data.dto.request

import usecase.UseCaseParams

data class GetStoriesRequestDto(
    val fields: String = "FULL"
) : UseCaseParams
