/*
 * Describes one chosen filter value as a breadcrumb, by facet and value code and name.
 */
package com.rennetor.pelroro.features.product_list.domain

/**
 * indexForSort is the only var, so its sort position can be reassigned later.
 */
data class FilterBreadcrumbUiModel(
    val facetCode: String? = null,
    val facetName: String? = null,
    val facetValueCode: String? = null,
    val facetValueName: String? = null,
    val parentPosition: Int? = null,
    var indexForSort: Int? = null
)
