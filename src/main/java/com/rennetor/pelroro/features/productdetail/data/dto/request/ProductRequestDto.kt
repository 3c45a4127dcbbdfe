/*
 * Use-case parameters made of a product code, a field string and an optional access token that
 * defaults to null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.request

import usecase.UseCaseParams

data class ProductRequestDto(
    val productCode: String,
    val field: String,
    val accessToken: String? = null
) : UseCaseParams
