/*
 * Autocomplete search request whose search text, grouping, limit filter and paging are all
 * nullable.
 */
package com.rennetor.pelroro.Model.RequestModel

data class SearchAutoCompleteRequest(
    val schema: String?,
    val search: String?,
    val groupBy: String?,
    val filter: SearchAutoCompleteRequestFilter?,
    val paging: SearchAutoCompleteRequestPaging?
)
