package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName as FieldKeyAnnotation

/**
 * Every text is nullable and defaults to null, so an instance can be built from any subset of keys
 * and callers must handle null for each one. Each key string lives in FieldKeyAnnotation, so keep
 * it in step with the property when renaming.
 */
data class PartnerResources(
    @FieldKeyAnnotation("AddToCart") val addToCart: String? = null,
    @FieldKeyAnnotation("AppliedFilters") val appliedFilters: String? = null,
    @FieldKeyAnnotation("Apply") val apply: String? = null,
    @FieldKeyAnnotation("BrandFacetsHeader") val brandFacetsHeader: String? = null,
    @FieldKeyAnnotation("CategoryFacetsHeader") val categoryFacetsHeader: String? = null,
    @FieldKeyAnnotation("ClearAll") val clearAll: String? = null,
    @FieldKeyAnnotation("Discount") val discount: String? = null,
    @FieldKeyAnnotation("FacetsSearchPlaceholder") val facetsSearchPlaceholder: String? = null,
    @FieldKeyAnnotation("FilterHeader") val filterHeader: String? = null,
    @FieldKeyAnnotation("ItemsPerPage") val itemsPerPage: String? = null,
    @FieldKeyAnnotation("NoResultHeader") val noResultHeader: String? = null,
    @FieldKeyAnnotation("RecommendationHeader") val recommendationHeader: String? = null,
    @FieldKeyAnnotation("SearchPlaceholder") val searchPlaceholder: String? = null,
    @FieldKeyAnnotation("ShowMore") val showMore: String? = null,
    @FieldKeyAnnotation("SliderMax") val sliderMax: String? = null,
    @FieldKeyAnnotation("SliderMin") val sliderMin: String? = null,
    @FieldKeyAnnotation("Sort") val sort: String? = null,
    @FieldKeyAnnotation("SortingHeader") val sortingHeader: String? = null,
    @FieldKeyAnnotation("SuccessHeader") val successHeader: String? = null
)
