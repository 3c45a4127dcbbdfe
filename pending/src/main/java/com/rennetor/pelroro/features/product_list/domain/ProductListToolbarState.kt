/*
 * Carries the toolbar's visibility, where null stays distinct from false.
 */
package com.rennetor.pelroro.features.product_list.domain

data class ProductListToolbarState(
    var isVisible: Boolean? = null
)
