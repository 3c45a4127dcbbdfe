/*
 * Pairs a product code with a thumbnail URL; both fields default to null.
 */
package com.rennetor.pelroro.features.productlist.domain

data class CommonProductNewDataUiModel(
    val code: String? = null,
    val displayUrlThumb: String? = null
)
