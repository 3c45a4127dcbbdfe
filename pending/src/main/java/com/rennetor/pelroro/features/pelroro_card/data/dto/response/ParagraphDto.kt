/*
 * Nullable order number and content of a single paragraph.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

data class ParagraphDto(
    val orderNumber: String?,
    val content: String?,
)
