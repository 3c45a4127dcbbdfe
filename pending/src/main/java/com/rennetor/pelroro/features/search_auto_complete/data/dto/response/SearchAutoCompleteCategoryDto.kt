/*
 * Holds one category entry's name, code and URL, each nullable.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

data class SearchAutoCompleteCategoryDto(
    val name: String?,
    val code: String?,
    val url: String?
)
