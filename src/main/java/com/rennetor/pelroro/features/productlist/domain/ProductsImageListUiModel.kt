/*
 * Holds an image's URL, description and name, each nullable and null by default.
 */
package com.rennetor.pelroro.features.productlist.domain

data class ProductsImageListUiModel(
    val imageUrl: String? = null,
    val imageDescription: String? = null,
    val imageName: String? = null,
)
