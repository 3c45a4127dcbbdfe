/*
 * Holds one recommended item's display values. Every field is nullable and defaults to null, and
 * prices are kept as strings.
 */
package com.rennetor.pelroro.features.product_list.domain

data class SmartRecoUiModel(
    val itemId: String? = null,
    val name: String? = null,
    val isFavorite : Boolean? = null,
    val discountTRY: String? = null,
    val priceTRY: String? = null,
    val originalPriceTRY:String? = null,
    val imageUrl: String? = null
)
