/*
 * Pairs a nullable category code with its nullable name.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

data class MainCategoriesItemDto(
    val code: String?,

    val name: String?
)
