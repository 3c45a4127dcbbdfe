/*
 * Holds one value of a filter facet, with its result count, query and mutable selection flag, and
 * turns it into a breadcrumb entry.
 */
package com.rennetor.pelroro.features.productlist.domain

import com.rennetor.pelroro.features.productlist.data.dto.response.QueryDto

data class FilterValueUiModel(
    val count: Int? = null,
    val name: String? = null,
    val query: QueryDto? = null,
    var selected: Boolean? = null
) {
    /**
     * Without a parent facet, the facet name, display name and position in the breadcrumb are
     * null; the value's name fills two slots.
     */
    fun toFilterBreadcrumbUiModel(
        selectedParentFacet: FilterFacetUiModel?,
        childQuery: String,
        index: Int
    ): FilterBreadcrumbUiModel {
        return FilterBreadcrumbUiModel(
            selectedParentFacet?.name,
            selectedParentFacet?.displayName,
            this.name,
            this.name,
            selectedParentFacet?.position,
            index
        )
    }

}
