/*
 * Holds an optional brand name, code and url, all defaulting to null.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain.uimodel

data class SearchAutoCompleteBrandUiModel(
    val name: String? = null,
    val code: String? = null,
    val url: String? = null
)
