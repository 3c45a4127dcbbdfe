/*
 * Holds one product record as read-only nullable properties, with nested models for price, stock,
 * images, variants, categories and colours. It has no behaviour of its own beyond the equality,
 * hashing, toString and copy that Kotlin generates for a data class.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

import com.rennetor.pelroro.Model.RequestModel.returns.ImagesItem
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.BaseOptionsModel
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionModel

/**
 * Every property defaults to null, so an instance can be built from any subset of named arguments
 * or none at all, and readers must null-check each value. The reviews elements are typed Any?, so
 * callers must cast them. The Colour type is shared by gender, cuff, colour and superCategories.
 */
data class ResultListSizeItem(

	val discountRate: Int? = null,

	val purchasable: Boolean? = null,

	val code: String? = null,

	val gender: Colour? = null,

	val mainColourGroup: MainColourGroup? = null,

	val fit: Fit? = null,

	val variantType: String? = null,

	val themes: List<ThemesItem>? = null,

	val reviews: List<Any?>? = null,

	val variantOptions: List<VariantOptionModel>? = null,

	val price: PriceModel? = null,

	val topMenunavigationNode: TopMenunavigationNode? = null,

	val cuff: Colour? = null,

	val stock: Stock? = null,

	val specialCampaignCode1: List<String>? = null,

	val images: List<ImagesItem>? = null,

	val baseProduct: String? = null,

	val storeFinderSimpleBannerComponent: StoreFinderSimpleBannerComponent? = null,

	val url: String? = null,

	val productTitle: String? = null,

	val superCategories: List<Colour>? = null,

	val colour: Colour? = null,

	val mainImage: MainImage? = null,

	val name: String? = null,

	val mainCategories: List<MainCategoriesItem>? = null,

	val waist: MainCategoriesItem? = null,

	val baseOptions: List<BaseOptionsModel>? = null,

	val configurable: Boolean? = null,

    val lastPrice: LastPrice? = null,

	)
