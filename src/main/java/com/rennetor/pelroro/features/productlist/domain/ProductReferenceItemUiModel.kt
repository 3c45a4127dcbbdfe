/*
 * Product display fields, all nullable and defaulting to null; only isFavorite is mutable after
 * construction.
 */
package com.rennetor.pelroro.features.productlist.domain

data class ProductReferenceItemUiModel(
    var isFavorite: Boolean? = null,
    val name: String? = null,
    val productCode: String? = null,
    val price: String? = null,
    val salePrice: String? = null,
    val listingImage: String? = null,
)
