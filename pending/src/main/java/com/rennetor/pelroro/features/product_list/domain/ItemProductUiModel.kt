/*
 * Wraps one product-list item: an id, an adapter view type, and four optional slots, all of type
 * StandardProductUiModel.
 */
package com.rennetor.pelroro.features.product_list.domain

import com.rennetor.pelroro.features.product_list.presentation.adapters.ProductAdapterViewTypes

data class ItemProductUiModel(
    val id: String? = null,
    val type: ProductAdapterViewTypes? = null,
    val standardProductUiModel: StandardProductUiModel? = null,
    val insiderProductUiModel: StandardProductUiModel? = null,
    val heroProductUiModel: StandardProductUiModel? = null,
    val bannerProductUiModel: StandardProductUiModel? = null
)
