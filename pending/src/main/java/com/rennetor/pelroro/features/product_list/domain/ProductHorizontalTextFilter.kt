/*
 * Describes a named text filter with an optional selection flag and query.
 */
package com.rennetor.pelroro.features.product_list.domain

data class ProductHorizontalTextFilter(
    val name: String? = null,
    val isSelected: Boolean? = null,
    val query: String? = null
)
