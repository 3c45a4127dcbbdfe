/*
 * Holds a product badge's name, image URL and text color, each optional.
 */
package com.rennetor.pelroro.features.product_list.domain

data class ProductsItemBadge(val name: String? = null, val imageUrl: String? = null, val textColor: String? = null)
