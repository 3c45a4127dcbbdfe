/*
 * Pairs the current query with its URL; either may be null.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class CurrentQueryDto(
    val query: QueryDto?,
    val url: String?
)
