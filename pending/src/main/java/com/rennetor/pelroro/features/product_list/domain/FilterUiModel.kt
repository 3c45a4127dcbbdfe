/*
 * Groups filter state: the current query, breadcrumb and facet lists, and a selected parent facet,
 * all defaulting to null.
 */
package com.rennetor.pelroro.features.product_list.domain

import java.util.ArrayList

data class FilterUiModel(
    val currentQuery: String? = null,
    var breadcrumbs: ArrayList<FilterBreadcrumbUiModel>? = null,
    var facets: ArrayList<FilterFacetUiModel>? = null,
    var selectedParentFacet: FilterFacetUiModel? = null
)
