/*
 * Request payload holding one text value, typed as a RequestContract.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.request

import request.RequestContract

data class BarcodeProductRequestDto(
    val text: String,
) : RequestContract
