/*
 * Request payload naming a product code and a field.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.request

import request.RequestContract

data class ProductRequestDto(
    val productCode: String,
    val field: String,
    val accessToken: String? = null,
) : RequestContract
