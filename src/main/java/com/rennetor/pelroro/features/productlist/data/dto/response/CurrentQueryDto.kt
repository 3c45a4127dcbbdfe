/*
 * Pairs the active query with its url; either one may be null.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class CurrentQueryDto(
    val query: QueryDto?,
    val url: String?
)
