/*
 * Holds one sort option: its label, its type and whether it is selected.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

data class EurekaSearchSorting(
    val label : String? = null,

    val selected : Boolean? = null,

    val type : String? = null
)
