/*
 * Holds a waist name from the response; the name may be null.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class WaistDto(
    val name: String?
)
