/*
 * Widget autocomplete request that reuses the limit filter but has no paging; the generated equals
 * compares itemGroupIds by array reference.
 */
package com.rennetor.pelroro.Model.RequestModel

data class SearchAutoCompleteWidgetRequest(
    val widget: String?,
    val itemGroupIds: Array<String>?,
    val groupBy: String?,
    val filter: SearchAutoCompleteRequestFilter?
)
