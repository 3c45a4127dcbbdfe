/*
 * Bundles a query with breadcrumbs and facets; each field defaults to null, and only currentQuery
 * is read-only.
 */
package com.rennetor.pelroro.features.productlist.domain

import java.util.ArrayList

data class FilterUiModel(
    val currentQuery: String? = null,
    var breadcrumbs: ArrayList<FilterBreadcrumbUiModel>? = null,
    var facets: ArrayList<FilterFacetUiModel>? = null,
    var selectedParentFacet: FilterFacetUiModel? = null
)
