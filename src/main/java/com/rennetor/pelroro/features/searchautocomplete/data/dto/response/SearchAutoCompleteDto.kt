/*
 * Holds one autocomplete result item with its price, discount, brand, category, attribute and
 * image data, all nullable.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

/**
 * Only name and type are declared var, so these two can be reassigned after the object is built.
 */
data class SearchAutoCompleteDto(
    var name: String?,
    val code: String?,
    val itemGroupId: String?,
    val url: String?,
    val oldPrice: Float?,
    val price: Float?,
    val shippingFee: String?,
    val rating: String?,
    val discount: SearchAutoCompleteDiscountDto?,
    val review: String?,
    val brand: SearchAutoCompleteBrandDto?,
    val categories: ArrayList<SearchAutoCompleteCategoryDto>?,
    val attributes: ArrayList<SearchAutoCompleteAttributeDto>?,
    val images: ArrayList<String>?,
    val status: String?,
    var type: Int?
)
