/*
 * Holds a search response: aggregations, category tree, result items, navigation, sortings and
 * no-result text.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

/**
 * All fields are nullable and default to null.
 */
data class EurekaSearchData(
    val aggregations: List<EurekaAggregation>? = null,
    val categoryTree: List<String>? = null,
    val items: List<EurekaSearchItem>? = null,
    val navigation: EurekaSearchNavigation? = null,
    val noResultPageText: Any? = null,
    val ratingAttribute: String? = null,
    val sortings: List<EurekaSearchSorting>? = null
)
