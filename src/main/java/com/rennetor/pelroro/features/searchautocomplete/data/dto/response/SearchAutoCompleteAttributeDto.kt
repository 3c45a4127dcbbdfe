/*
 * Holds a nullable name, a single value and a values list.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import java.util.ArrayList

data class SearchAutoCompleteAttributeDto(
    val name: String?,
    val value: String?,
    val values: ArrayList<String>?
)
