/*
 * Holds a subcategory's code, name and app-view flag, all nullable.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class SubCategoryDto(
    val appView: Boolean?,
    val code: String?,
    val name: String?
)
