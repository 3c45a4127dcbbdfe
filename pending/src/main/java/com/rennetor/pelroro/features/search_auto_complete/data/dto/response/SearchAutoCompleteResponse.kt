/*
 * Holds a search auto-complete response as received, with every field nullable.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

data class SearchAutoCompleteResponse(
    val status: Int?,
    val message: String?,
    val errors: String?,
    val results: SearchAutoCompleteResultsDto?,
)
