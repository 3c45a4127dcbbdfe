/*
 * Describes a query by value and url, and can nest another QueryDto, so a chain ends where query
 * is null.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class QueryDto(
    val value: String?,
    val query: QueryDto?,
    val url: String?
)
