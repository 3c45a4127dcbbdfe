/*
 * Holds one colour option of a product, with every field optional and null by default.
 */
package com.rennetor.pelroro.features.product_detail.domain

data class ProductColorUiModel(
    val code: String? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val productCode: String? = null
)
