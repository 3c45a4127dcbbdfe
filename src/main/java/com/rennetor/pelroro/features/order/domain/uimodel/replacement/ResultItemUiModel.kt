/*
 * Holds size, length and id as nullable strings, all defaulting to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

data class ResultItemUiModel(
    val size: String? = null,
    val length: String? = null,
    val id: String? = null
)
