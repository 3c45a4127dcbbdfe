/*
 * Wraps the nullable list of variant options returned in a response.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class VariantOptionsResponse(
    val variantOptions: ArrayList<VariantOptionDto>?
)
