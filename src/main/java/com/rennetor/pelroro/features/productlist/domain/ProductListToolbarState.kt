/*
 * Mutable visibility flag for the product list toolbar, left null until it is assigned.
 */
package com.rennetor.pelroro.features.productlist.domain

data class ProductListToolbarState(
    var isVisible: Boolean? = null
)
