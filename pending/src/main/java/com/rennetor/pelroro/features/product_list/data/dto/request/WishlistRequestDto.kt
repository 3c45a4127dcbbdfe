/*
 * Request with non-null access token, product code and user fields.
 */
package com.rennetor.pelroro.features.product_list.data.dto.request

import api.ApiRequest

data class WishlistRequestDto(
    val accessToken: String,
    val productCode: String,
    val user: String,
) : ApiRequest
