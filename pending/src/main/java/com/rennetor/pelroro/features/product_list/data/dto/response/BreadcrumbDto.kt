/*
 * Holds one facet breadcrumb from a response and maps it to a FilterBreadcrumbUiModel for the
 * domain layer.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.product_list.domain.FilterBreadcrumbUiModel

data class BreadcrumbDto(
    val facetCode: String?,
    val facetName: String?,
    val facetValueCode: String?,
    val facetValueName: String?,
    val removeQuery: RemoveQueryDto?
){
    /**
     * Copies the four facet fields as they are, nulls included; removeQuery is not carried into
     * the UI model.
     */
    fun toFilterBreadcrumbUiModel():FilterBreadcrumbUiModel{
        return FilterBreadcrumbUiModel(
            facetCode = this.facetCode,
            facetName = this.facetName,
            facetValueCode = this.facetValueCode,
            facetValueName = this.facetValueName
        )
    }
}
