/*
 * Pairs an optional QueryDto with an optional url.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class RemoveQueryDto(
    val query: QueryDto?,
    val url: String?
)
