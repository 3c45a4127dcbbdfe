/*
 * Background image address and size, kept as nullable strings defaulting to null.
 */
package com.rennetor.pelroro.features.home.domain.uimodel

data class AppBackgroundImageUiModel(
    val height: String? = null,
    val url: String? = null,
    val width: String? = null
)
