/*
 * Holds one nullable sort option: label, type and selected flag.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

data class EurekaSearchSorting(
    val label: String? = null,
    val selected: Boolean? = null,
    val type: String? = null
)
