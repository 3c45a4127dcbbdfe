/*
 * Holds a super category's code and name, both possibly null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class SuperCategoryDto(
    val code: String?,
    val name: String?
)
