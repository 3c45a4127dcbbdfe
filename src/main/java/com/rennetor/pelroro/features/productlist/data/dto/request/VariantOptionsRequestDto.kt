/*
 * Use-case parameters naming a product and field; the access token may be omitted.
 */
package com.rennetor.pelroro.features.productlist.data.dto.request

import usecase.UseCaseParams

data class VariantOptionsRequestDto(
    val productCode: String,
    val field: String,
    val accessToken: String? = null
) : UseCaseParams
