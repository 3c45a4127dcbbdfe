/*
 * Holds the label texts for the search screens as they arrive in a JSON response. Each property
 * takes its JSON key from the annotation beside it, so renaming a Kotlin property does not change
 * the key it reads. A key missing from the JSON leaves its label null.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson can call it,
 * which keeps absent keys null rather than unset.
 */
data class PartnerResources(
    @b_2("AddToCart") val addToCart: String? = null,
    @b_2("AppliedFilters") val appliedFilters: String? = null,
    @b_2("Apply") val apply: String? = null,
    @b_2("BrandFacetsHeader") val brandFacetsHeader: String? = null,
    @b_2("CategoryFacetsHeader") val categoryFacetsHeader: String? = null,
    @b_2("ClearAll") val clearAll: String? = null,
    @b_2("Discount") val discount: String? = null,
    @b_2("FacetsSearchPlaceholder") val facetsSearchPlaceholder: String? = null,
    @b_2("FilterHeader") val filterHeader: String? = null,
    @b_2("ItemsPerPage") val itemsPerPage: String? = null,
    @b_2("NoResultHeader") val noResultHeader: String? = null,
    @b_2("RecommendationHeader") val recommendationHeader: String? = null,
    @b_2("SearchPlaceholder") val searchPlaceholder: String? = null,
    @b_2("ShowMore") val showMore: String? = null,
    @b_2("SliderMax") val sliderMax: String? = null,
    @b_2("SliderMin") val sliderMin: String? = null,
    @b_2("Sort") val sort: String? = null,
    @b_2("SortingHeader") val sortingHeader: String? = null,
    @b_2("SuccessHeader") val successHeader: String? = null
)
