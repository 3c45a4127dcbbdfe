/*
 * Holds a single optional name for a waist value.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class WaistDto(
    val name: String?,
)
