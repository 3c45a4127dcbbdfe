/*
 * Holds one image's URL, description and name, each optional.
 */
package com.rennetor.pelroro.features.product_list.domain

data class ProductsImageListUiModel(
    val imageUrl: String? = null,
    val imageDescription: String? = null,
    val imageName: String? = null
)
