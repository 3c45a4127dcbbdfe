/*
 * Gender entry holding a nullable code and name.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class GenderDto(
    val code: String?,
    val name: String?,
)
