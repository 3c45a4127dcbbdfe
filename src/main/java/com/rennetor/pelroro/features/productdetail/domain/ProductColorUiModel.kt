/*
 * Plain holder of a colour option's code, image URL, name and product code, all optional.
 */
package com.rennetor.pelroro.features.productdetail.domain

data class ProductColorUiModel(
    val code: String? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val productCode: String? = null
)
