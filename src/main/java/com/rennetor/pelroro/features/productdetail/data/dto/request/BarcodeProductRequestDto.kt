/*
 * Wraps one text string so it can be passed to a use case as its parameters.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.request

import usecase.UseCaseParams

data class BarcodeProductRequestDto(
    val text: String
) : UseCaseParams
