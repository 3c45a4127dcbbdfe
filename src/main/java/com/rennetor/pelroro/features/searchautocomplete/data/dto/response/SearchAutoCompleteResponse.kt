/*
 * Holds a parsed autocomplete reply, where status, message, errors and results are all nullable.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

data class SearchAutoCompleteResponse(
    val status: Int?,
    val message: String?,
    val errors: String?,
    val results: SearchAutoCompleteResultsDto?
)
