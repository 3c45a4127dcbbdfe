/*
 * Describes one facet value with its count, name, query object and mutable selected flag, and can
 * turn itself into a breadcrumb.
 */
package com.rennetor.pelroro.features.product_list.domain

import com.rennetor.pelroro.features.product_list.data.dto.response.QueryDto

data class FilterValueUiModel(
    val count: Int? = null,
    val name: String? = null,
    val query: QueryDto? = null,
    var selected: Boolean? = null
) {
    /**
     * Copies the parent facet's name, display name and position, each null when the parent is
     * null, then adds this value's name and the given index.
     */
    fun toFilterBreadcrumbUiModel(
        selectedParentFacet: FilterFacetUiModel?,
        childQuery: String,
        index: Int
    ): FilterBreadcrumbUiModel {
        // The value's name is passed twice, as in the original model mapping
        return FilterBreadcrumbUiModel(
            selectedParentFacet?.name,
            selectedParentFacet?.displayName,
            name,
            name,
            selectedParentFacet?.position,
            index
        )
    }
}
