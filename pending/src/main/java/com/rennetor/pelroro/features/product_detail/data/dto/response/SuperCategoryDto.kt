/*
 * Holds a parent category's code and name, both nullable.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class SuperCategoryDto(
    val code: String?,
    val name: String?
)
