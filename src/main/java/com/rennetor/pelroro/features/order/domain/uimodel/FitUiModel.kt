/*
 * Immutable code and name pair, both nullable with null defaults.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

data class FitUiModel(
    val code: String? = null,
    val name: String? = null
)
