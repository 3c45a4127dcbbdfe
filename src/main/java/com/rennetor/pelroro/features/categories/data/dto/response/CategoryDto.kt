/*
 * Holds one category: code and url are required, image and name may be null, and only image is
 * mutable.
 */
package com.rennetor.pelroro.features.categories.data.dto.response

data class CategoryDto(
    var image: String?,
    val code: String,
    val url: String,
    val name: String?,
)
