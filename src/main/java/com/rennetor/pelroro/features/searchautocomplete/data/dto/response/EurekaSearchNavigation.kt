/*
 * Search paging counts, read from same-named JSON keys; absent keys stay null.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

data class EurekaSearchNavigation(
    val currentPage: Int? = null,
    val itemPerPage: Int? = null,
    val totalItems: Int? = null,
    val totalPages: Int? = null
)
