/*
 * Nullable media fields where width and height are text, and altText and format stay mutable.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class AppMediaDto(
    val height: String?,
    val url: String?,
    val width: String?,
    var altText: String?,
    var format: String?,
)
