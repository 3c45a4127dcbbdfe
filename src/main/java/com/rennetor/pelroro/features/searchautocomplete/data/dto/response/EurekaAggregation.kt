/*
 * Holds one aggregation of a search response, with its items and display fields.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

/**
 * All fields are nullable and default to null.
 */
data class EurekaAggregation(
    val itemOrderType: String? = null,
    val items: List<EurekaItem>? = null,
    val label: String? = null,
    val name: String? = null,
    val prefixUnit: Any? = null,
    val sequence: Int? = null,
    val style: String? = null,
    val suffixUnit: Any? = null
)
