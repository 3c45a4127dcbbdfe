/*
 * Carries one attribute's name, its single value and its value list, each nullable.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

data class SearchAutoCompleteAttributeDto(
    val name: String?,
    val value: String?,
    val values: ArrayList<String>?
)
