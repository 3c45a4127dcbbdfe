/*
 * Holds one paragraph's order number and content, both nullable strings.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

data class ParagraphDto(
    val orderNumber: String?,
    val content: String?
)
