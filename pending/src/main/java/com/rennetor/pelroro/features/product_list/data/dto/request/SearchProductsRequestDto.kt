/*
 * Search request holding query, page number, page size and field; categoryCode and accessToken are
 * optional.
 */
package com.rennetor.pelroro.features.product_list.data.dto.request

import api.ApiRequest

data class SearchProductsRequestDto(
    val query: String,
    val currentPage: Int,
    val pageSize: Int,
    val field: String,
    val categoryCode: Int?,
    val accessToken: String? = null,
) : ApiRequest
