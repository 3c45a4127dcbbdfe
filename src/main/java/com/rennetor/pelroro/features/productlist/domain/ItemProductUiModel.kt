/*
 * Describes one product-list row by id and adapter view type, with optional standard, insider,
 * hero and banner product models.
 */
package com.rennetor.pelroro.features.productlist.domain

import com.rennetor.pelroro.features.productlist.presentation.adapters.ProductAdapterViewTypes

data class ItemProductUiModel(
    val id: String? = null,
    val type: ProductAdapterViewTypes? = null,
    val standardProductUiModel: StandardProductUiModel? = null,
    val insiderProductUiModel: StandardProductUiModel? = null,
    val heroProductUiModel: StandardProductUiModel? = null,
    val bannerProductUiModel: StandardProductUiModel? = null
)
