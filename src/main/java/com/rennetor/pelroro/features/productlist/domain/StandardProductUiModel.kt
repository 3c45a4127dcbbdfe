/*
 * Holds one product card's display data: images, two badge slots, prices as strings, discount
 * rate, favorite state, analytics and categories, all nullable and defaulting to null.
 */
package com.rennetor.pelroro.features.productlist.domain

import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteCategoryUiModel

import java.util.ArrayList

/**
 * Only isFavorite is a var, so it can change in place while other fields need copy(). Equality and
 * hashCode include it and the two ArrayLists, so changing any of them changes equality.
 */
data class StandardProductUiModel(
    val imageList: ArrayList<ProductsImageListUiModel>? = null,
    val badge: String? = null,
    val productTitle: String? = null,
    val price: String? = null,
    val salePrice: String? = null,
    val productCode: String? = null,
    val type: Int? = null,
    val imageUrl: String? = null,
    val fitName : String? = null,
    val waistName : String? = null,
    val productsItemBadge1 : ProductsItemBadge? = null,
    val productsItemBadge2 : ProductsItemBadge? = null,
    val potentialPromotionsDescription: String? = null,
    val discountRate: Double? = null,
    var isFavorite: Boolean? = null,
    val itemGroupId : String? = null,
    val analyticsUiModel: AnalyticsUiModel? = null,
    val categories: ArrayList<SearchAutoCompleteCategoryUiModel>? = null
)
