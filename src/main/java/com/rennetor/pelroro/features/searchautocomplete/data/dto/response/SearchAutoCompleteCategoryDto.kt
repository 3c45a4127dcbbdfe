/*
 * Holds one category of an autocomplete result, every field nullable.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

data class SearchAutoCompleteCategoryDto(
    val name: String?,
    val code: String?,
    val url: String?,
)
