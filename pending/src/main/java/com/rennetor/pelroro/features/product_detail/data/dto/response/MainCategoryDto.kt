/*
 * Holds a main category's code and name, both nullable, as read from a product detail response.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class MainCategoryDto(
    val code: String?,
    val name: String?
)
