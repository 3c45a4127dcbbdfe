/*
 * Use-case parameters naming the endpoint to load, with field defaulting to FULL.
 */
package com.rennetor.pelroro.features.home.data.dto.request

import usecase.UseCaseParams

data class LandingPageRequestDto(
    val endPoint: String, val field: String = "FULL"
) : UseCaseParams
