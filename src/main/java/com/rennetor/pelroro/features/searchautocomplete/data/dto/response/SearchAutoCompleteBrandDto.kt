/*
 * Holds a brand's name, code and url, each one nullable.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

data class SearchAutoCompleteBrandDto(
    val name: String?,
    val code: String?,
    val url: String?
)
