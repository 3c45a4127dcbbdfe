package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every text is nullable and defaults to null, so an instance can be built from any subset of keys
 * and callers must handle null for each one. Each key string lives in SerializedName, so keep
 * it in step with the property when renaming.
 */
data class PartnerResources(
    @SerializedName("AddToCart") val addToCart: String? = null,
    @SerializedName("AppliedFilters") val appliedFilters: String? = null,
    @SerializedName("Apply") val apply: String? = null,
    @SerializedName("BrandFacetsHeader") val brandFacetsHeader: String? = null,
    @SerializedName("CategoryFacetsHeader") val categoryFacetsHeader: String? = null,
    @SerializedName("ClearAll") val clearAll: String? = null,
    @SerializedName("Discount") val discount: String? = null,
    @SerializedName("FacetsSearchPlaceholder") val facetsSearchPlaceholder: String? = null,
    @SerializedName("FilterHeader") val filterHeader: String? = null,
    @SerializedName("ItemsPerPage") val itemsPerPage: String? = null,
    @SerializedName("NoResultHeader") val noResultHeader: String? = null,
    @SerializedName("RecommendationHeader") val recommendationHeader: String? = null,
    @SerializedName("SearchPlaceholder") val searchPlaceholder: String? = null,
    @SerializedName("ShowMore") val showMore: String? = null,
    @SerializedName("SliderMax") val sliderMax: String? = null,
    @SerializedName("SliderMin") val sliderMin: String? = null,
    @SerializedName("Sort") val sort: String? = null,
    @SerializedName("SortingHeader") val sortingHeader: String? = null,
    @SerializedName("SuccessHeader") val successHeader: String? = null
)
