/*
 * Holds a cargo's code, image URL and a mutable, nullable default flag.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

data class CargoUiModel(
    val code: String? = null,
    val imageUrl: String? = null,
    var isDefault: Boolean? = null
)
