/*
 * Describes one chosen facet value; every field may be null, and only indexForSort is
 * reassignable.
 */
package com.rennetor.pelroro.features.productlist.domain

data class FilterBreadcrumbUiModel(
    val facetCode: String? = null,
    val facetName: String? = null,
    val facetValueCode: String? = null,
    val facetValueName: String? = null,
    val parentPosition: Int? = null,
    var indexForSort: Int? = null
)
