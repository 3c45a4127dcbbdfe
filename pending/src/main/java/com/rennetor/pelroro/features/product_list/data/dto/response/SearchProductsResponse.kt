package com.rennetor.pelroro.features.product_list.data.dto.response

import java.util.ArrayList

/**
 * Every field is nullable and the lists may hold null entries, so callers must handle absent
 * sections and null items.
 */
data class SearchProductsResponse(
    val appComponents: AppComponentsDto?,
    val breadcrumbs: ArrayList<BreadcrumbDto?>?,
    val categoryCode: String?,
    val currentQuery: CurrentQueryDto?,
    val facets: ArrayList<FacetDto?>?,
    val freeTextSearch: String?,
    val pagination: PaginationDto?,
    val products: ArrayList<ProductDto?>?,
    val sorts: ArrayList<SortDto?>?,
    val type: String?,
    val heroProducts: HeroProductsDto?,
    val selectedFacet: SelectedFacetDto?
)
