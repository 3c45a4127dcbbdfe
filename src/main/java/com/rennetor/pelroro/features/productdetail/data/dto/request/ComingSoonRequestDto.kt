/*
 * Wraps a single product code so it can be passed to a use case as its parameters.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.request

import usecase.UseCaseParams

data class ComingSoonRequestDto(
    val productCode: String
) : UseCaseParams
