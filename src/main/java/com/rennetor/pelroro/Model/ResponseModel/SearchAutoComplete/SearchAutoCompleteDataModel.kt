/*
 * Holds one autocomplete search hit with its prices, discount, brand, categories, attributes and
 * images.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchAutoComplete

/**
 * All properties are nullable and default to null; only name and type are var, so only they can be
 * reassigned.
 */
data class SearchAutoCompleteDataModel(
    var name: String? = null,
    val code: String? = null,
    val itemGroupId: String? = null,
    val url: String? = null,
    val oldPrice: Float? = null,
    val price: Float? = null,
    val shippingFee: String? = null,
    val rating: String? = null,
    val discount: SearchAutoCompleteDiscountModel? = null,
    val review: String? = null,
    val brand: SearchAutoCompleteBrandModel? = null,
    val categories: List<SearchAutoCompleteCategoryModel>? = null,
    val attributes: List<SearchAutoCompleteAttributeModel>? = null,
    val images: List<String>? = null,
    val status: String?= null,
    var type: Int?= null,
)
