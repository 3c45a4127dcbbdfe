/*
 * Carries one recommended item's display fields; every field is nullable and defaults to null, and
 * prices are strings rather than numbers.
 */
package com.rennetor.pelroro.features.productlist.domain

data class SmartRecoUiModel(
    val itemId: String? = null,
    val name: String? = null,
    val isFavorite: Boolean? = null,
    val discountTRY: String? = null,
    val priceTRY: String? = null,
    val originalPriceTRY: String? = null,
    val imageUrl: String? = null,
    val categories : List<String>? = null
)
