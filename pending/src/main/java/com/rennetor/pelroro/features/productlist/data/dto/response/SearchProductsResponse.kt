package com.rennetor.pelroro.features.productlist.data.dto.response

/**
 * Every field, each list included, is nullable, so callers must handle any of them being absent.
 */
data class SearchProductsResponse(
    val appComponents: AppComponentsDto?,
    val breadcrumbs: ArrayList<BreadcrumbDto>?,
    val categoryCode: String?,
    val currentQuery: CurrentQueryDto?,
    val facets: ArrayList<FacetDto>?,
    val freeTextSearch: String?,
    val pagination: PaginationDto?,
    val products: ArrayList<ProductDto>?,
    val sorts: ArrayList<SortDto>?,
    val type: String?,
    val heroProducts: HeroProductsDto?,
    val selectedFacet: SelectedFacetDto?,
)
