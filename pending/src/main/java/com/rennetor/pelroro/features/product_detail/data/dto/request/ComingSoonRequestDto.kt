/*
 * Request payload carrying only a product code, typed as a RequestContract.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.request

import request.RequestContract

data class ComingSoonRequestDto(
    val productCode: String,
) : RequestContract
