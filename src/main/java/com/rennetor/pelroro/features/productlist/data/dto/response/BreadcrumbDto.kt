/*
 * Holds one applied facet filter and converts it into the ui model the domain layer uses.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.productlist.domain.FilterBreadcrumbUiModel

data class BreadcrumbDto(
    val facetCode: String?,
    val facetName: String?,
    val facetValueCode: String?,
    val facetValueName: String?,
    val removeQuery: RemoveQueryDto?
) {
    /**
     * Passes the four facet fields positionally and drops removeQuery, so nulls carry through
     * unchanged.
     */
    fun toFilterBreadcrumbUiModel(): FilterBreadcrumbUiModel {
        return FilterBreadcrumbUiModel(facetCode, facetName, facetValueCode, facetValueName)
    }
}
