/*
 * Holds a query value and url, and may nest another QueryDto; a chain of nested queries ends at a
 * null query.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class QueryDto(
    val value: String?,
    val query: QueryDto?,
    val url: String?
)
