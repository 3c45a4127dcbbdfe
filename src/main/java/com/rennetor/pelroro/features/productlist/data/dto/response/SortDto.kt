/*
 * Holds one sort option; any field stays null when its key is absent.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class SortDto(
    val code: String?,
    val name: String?,
    val selected: Boolean?
)
