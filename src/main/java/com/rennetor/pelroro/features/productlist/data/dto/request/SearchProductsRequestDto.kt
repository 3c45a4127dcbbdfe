/*
 * Carries a product search's query, paging, field, optional category and optional access token as
 * use-case parameters.
 */
package com.rennetor.pelroro.features.productlist.data.dto.request

import usecase.UseCaseParams

data class SearchProductsRequestDto(
    val query: String,
    val currentPage: Int,
    val pageSize: Int,
    val field: String,
    val categoryCode: Int?,
    val accessToken: String? = null
) : UseCaseParams
