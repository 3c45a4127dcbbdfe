/*
 * Holds an attribute's name, a single value and a list of values, each defaulting to null.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain.uimodel

data class SearchAutoCompleteAttributeUiModel(
    val name: String? = null,
    val value: String? = null,
    val values: ArrayList<String>? = null,
)
