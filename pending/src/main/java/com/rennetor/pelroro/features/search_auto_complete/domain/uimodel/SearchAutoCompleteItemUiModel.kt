/*
 * Holds one autocomplete product result and maps it into the analytics model and the standard
 * product model. Both mappers fill most target arguments positionally with null and copy only
 * name, code, prices and image-derived values. Prices are widened to Double for analytics but
 * turned into strings for the standard product. A null images list leaves every image-derived
 * argument null.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain.uimodel

import Da.n_2

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel
import com.rennetor.pelroro.features.product_detail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.product_list.domain.StandardProductUiModel

/**
 * name, type and inStock are var, so equals and hashCode change if they are reassigned after the
 * object is stored in a hashed collection.
 */
data class SearchAutoCompleteItemUiModel(
    var name: String? = null,
    val code: String? = null,
    val itemGroupId: String? = null,
    val url: String? = null,
    val oldPrice: Float? = null,
    val price: Float? = null,
    val shippingFee: String? = null,
    val rating: String? = null,
    val discount: SearchAutoCompleteDiscountUiModel? = null,
    val review: String? = null,
    val brand: SearchAutoCompleteBrandUiModel? = null,
    val categories: ArrayList<SearchAutoCompleteCategoryUiModel>? = null,
    val attributes: ArrayList<SearchAutoCompleteAttributeUiModel>? = null,
    val images: ArrayList<String>? = null,
    val status: String? = null,
    var type: Int? = null,
    var inStock: Int? = null
) {
    fun toAnalyticsUiModel(): AnalyticsUiModel {
        return AnalyticsUiModel(
            null,
            null,
            null,
            null,
            null,
            name,
            code,
            oldPrice?.toDouble(),
            price?.toDouble(),
            // first image entry that is exactly "product"
            images?.find { it == "product" },
            null,
            null,
            null,
            categories?.let { list -> list.mapTo(ArrayList(list.size)) { it.toDomain() } },
            null,
            discount?.amount?.toDouble(),
            price?.toDouble(),
            PriceUiModel(null, null, null, price?.toDouble()),
            null,
            PriceUiModel(null, null, null, price?.toDouble()),
            images?.let { list -> list.mapTo(ArrayList(list.size)) { ImageUiModel(null, null, null, null, it) } },
            null,
            images?.let { n_2.B(it) as String? }
        )
    }
    fun toStandardProductUiModel(): StandardProductUiModel {
        // Prices become strings through Float.toString, so 12.5f gives "12.5" and 10f gives
        // "10.0", while null stays null.
        return StandardProductUiModel(
            null,
            null,
            name,
            oldPrice?.toString(),
            price?.toString(),
            null,
            null,
            images?.let { n_2.z(it) as String? },
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            code
        )
    }
}
