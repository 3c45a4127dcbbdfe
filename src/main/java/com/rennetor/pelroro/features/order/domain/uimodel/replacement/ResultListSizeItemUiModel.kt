/*
 * Groups one product's display data into a single immutable value: price and discount, stock and
 * purchasability, images, colour and category groupings, and variant and base options. Every
 * property is nullable and defaults to null, so a caller can set any subset by name, and readers
 * must handle each value being absent. Nested values are other UI model types, and the class holds
 * no logic of its own.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel
import com.rennetor.pelroro.features.productdetail.domain.BaseOptionUiModel
import com.rennetor.pelroro.features.productlist.domain.StockUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel

/**
 * As a data class, equals, hashCode and toString cover every constructor property, with lists
 * compared by their contents. copy is shallow, so a copy shares its list instances with the
 * original.
 */
data class ResultListSizeItemUiModel(
    val discountRate: Int? = null,
    val purchasable: Boolean? = null,
    val code: String? = null,
    val gender: ColourUiModel? = null,
    val mainColourGroup: MainColourGroupUiModel? = null,
    val fit: FitUiModel? = null,
    val variantType: String? = null,
    val themes: ArrayList<ThemesItemUiModel>? = null,
    val reviews: ArrayList<Any>? = null,
    val variantOptions: VariantOptionsUiModel? = null,
    val price: PriceUiModel? = null,
    val topMenunavigationNode: TopMenunavigationNodeUiModel? = null,
    val cuff: ColourUiModel? = null,
    val stock: StockUiModel? = null,
    val specialCampaignCode1: ArrayList<String>? = null,
    val images: ArrayList<ImageUiModel>? = null,
    val baseProduct: String? = null,
    val storeFinderSimpleBannerComponent: StoreFinderSimpleBannerComponentUiModel? = null,
    val url: String? = null,
    val productTitle: String? = null,
    val superCategories: List<ColourUiModel>? = null,
    val colour: ColourUiModel? = null,
    val mainImage: MainImageUiModel? = null,
    val name: String? = null,
    val mainCategories: ArrayList<MainCategoriesItemUiModel>? = null,
    val waist: MainCategoriesItemUiModel? = null,
    val baseOptions: ArrayList<BaseOptionUiModel>? = null,
    val configurable: Boolean? = null,
    val lastPrice: LastPriceUiModel? = null
)
