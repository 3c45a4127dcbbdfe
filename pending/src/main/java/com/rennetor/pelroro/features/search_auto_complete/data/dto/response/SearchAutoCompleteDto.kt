/*
 * Holds one autocomplete result item as received, with every field nullable, so an absent entry
 * arrives as null rather than stopping construction.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

/**
 * Only name and type are var; every other property is read-only.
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
    var type: Int?,
)
