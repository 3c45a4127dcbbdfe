/*
 * Groups the data for one product carousel: header text, background image, category and search
 * queries, a product-count limit, an order number and the product list, marked as a UiModelMarker.
 */
package com.rennetor.pelroro.features.home.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramProductUiModel
import common.UiModelMarker

data class ProductCarouselComponentsUiModel(
    val appBackgroundImage: AppBackgroundImageUiModel? = null,
    val categoryCode: String? = null,
    val headerText: String? = null,
    val numberOfProductsToList: Int? = null,
    val orderNumber: String? = null,
    val products: ArrayList<InstagramProductUiModel>? = null,
    val searchQuery: String? = null,
    val searchQuery2: String? = null
) : UiModelMarker
