/*
 * Holds a single nullable image URL, so callers must handle null.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class AllMainImageDto(
    val url: String?
)
