/*
 * Pairs an order number with its content text; both may be null.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

data class ParagraphUiModel(
    val orderNumber: String? = null,
    val content: String? = null
)
