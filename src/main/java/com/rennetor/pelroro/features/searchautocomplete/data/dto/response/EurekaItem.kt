/*
 * Holds one item inside an aggregation, with its document count, bounds and selection flag.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

data class EurekaItem(
    val documentCount: Int? = null,
    val label: Any? = null,
    val max: Any? = null,
    val min: Any? = null,
    val name: String? = null,
    val selected: Boolean? = null
)
