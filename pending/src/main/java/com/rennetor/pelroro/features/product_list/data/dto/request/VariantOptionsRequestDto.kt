/*
 * Request naming a product code and field, with an optional access token.
 */
package com.rennetor.pelroro.features.product_list.data.dto.request

import api.ApiRequest

data class VariantOptionsRequestDto(
    val productCode: String,
    val field: String,
    val accessToken: String? = null,
) : ApiRequest
