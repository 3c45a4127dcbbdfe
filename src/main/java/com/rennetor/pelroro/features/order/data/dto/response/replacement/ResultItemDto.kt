/*
 * Holds one result entry's size, length and id as nullable strings.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

data class ResultItemDto(
    val size: String?,
    val length: String?,
    val id: String?
)
