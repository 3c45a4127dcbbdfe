/*
 * Holds the display values for one product in a list, such as titles, prices, badges, images,
 * favorite state and analytics data, as nullable fields that callers fill as available.
 */
package com.rennetor.pelroro.features.product_list.domain

import com.rennetor.pelroro.features.product_detail.domain.AnalyticsUiModel
import java.util.ArrayList

/**
 * Every field defaults to null. isFavorite is the only var, so it can be changed in place, and
 * that change also alters equals and hashCode.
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
    val fitName: String? = null,
    val waistName: String? = null,
    val productsItemBadge1: ProductsItemBadge? = null,
    val productsItemBadge2: ProductsItemBadge? = null,
    val potentialPromotionsDescription: String? = null,
    val discountRate: Double? = null,
    var isFavorite: Boolean? = null,
    val itemGroupId: String? = null,
    val analyticsUiModel: AnalyticsUiModel? = null
)
