/*
 * Pairs a product code with a thumbnail URL; both nullable, defaulting to null.
 */
package com.rennetor.pelroro.features.product_list.domain

data class CommonProductNewDataUiModel(
    val code: String? = null,
    val displayUrlThumb: String? = null
)
