/*
 * Holds a badge's name, image URL and text color, all nullable strings defaulting to null.
 */
package com.rennetor.pelroro.features.productlist.domain

data class ProductsItemBadge(
    val name: String? = null,
    val imageUrl: String? = null,
    val textColor: String? = null,
)
