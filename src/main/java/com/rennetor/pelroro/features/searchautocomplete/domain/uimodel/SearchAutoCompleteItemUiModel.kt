/*
 * Holds one search autocomplete suggestion with all-nullable product fields and converts it into
 * the analytics, smart recommendation and standard product models that other features use. Each
 * converter reads only this item's fields, so the three methods can be called in any order. The
 * price fields map the same way in every converter: oldPrice is the regular price and price is the
 * sale price.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.uimodel

import com.rennetor.pelroro.features.cart.presentation.model.RecoPrice
import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoDataModal
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel
import app.util2.toPriceDouble

/**
 * name, type and inStock are var, so they can be changed after the item is built, unlike the other
 * fields.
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
    /**
     * price fills the sale price, priceValue and both PriceUiModel values, and oldPrice fills only
     * the regular price. The first image becomes both the first image URL and the main gallery
     * image.
     */
    fun toAnalyticsUiModel(): AnalyticsUiModel {
        return AnalyticsUiModel(
            productName = name,
            productCode = code,
            productPriceValue = oldPrice?.toPriceDouble(),
            productSalePriceValue = price?.toPriceDouble(),
            firstProductImageUrl = images?.firstOrNull(),
            mainCategories = categories?.map { it.toDomain() }?.toCollection(ArrayList()),
            discountRate = discount?.amount?.toDouble(),
            priceValue = price?.toPriceDouble(),
            salePrice = PriceUiModel(value = price?.toPriceDouble()),
            price = PriceUiModel(value = price?.toPriceDouble()),
            images = images?.map { ImageUiModel(url = it) }?.toCollection(ArrayList()),
            firstMainGaleryImage = images?.firstOrNull()
        )
    }

    /**
     * itemId falls back to itemGroupId when code is null, so code "A1" gives "A1", and a null code
     * with group "G7" gives "G7". A missing stock value becomes 0, and a category with no name
     * becomes "".
     */
    fun toSmartRecoDataModal(): SmartRecoDataModal {
        return SmartRecoDataModal(
            imageUrl = images?.firstOrNull(),
            name = name,
            itemId = code ?: itemGroupId,
            url = url,
            inStock = inStock?:0,
            price = price?.toString()?.let { RecoPrice(it) },
            null,
            null,
            category = categories?.map { it.name ?: "" },
            discount = discount?.amount?.toString()?.let { RecoPrice(it) },
            originalPrice = oldPrice?.toString()?.let { RecoPrice(it) },
            null
        )
    }

    /**
     * A null or empty image list gives a null image URL. Prices become Float text, e.g. 19.9f
     * gives "19.9".
     */
    fun toStandardProductUiModel(): StandardProductUiModel {
        // The categories list is passed on as it stands, with no mapping.
        return StandardProductUiModel(
            productTitle = name,
            price = oldPrice?.toString(),
            salePrice = price?.toString(),
            imageUrl = images?.firstOrNull(),
            productCode = code,
            categories = categories
        )
    }
}
