/*
 * Carries the display fields of one product colour variant. Every field is nullable and defaults
 * to null, so a variant can be built from partial data.
 */
package com.rennetor.pelroro.features.product_list.domain

/**
 * isFavorite is the only var, so favourite state can change in place; prices and badge colours
 * stay raw strings.
 */
data class CommonProductColorVariantUiModel(
    var isFavorite: Boolean? = null,
    val productTitle: String? = null,
    val productCode: String? = null,
    val price: String? = null,
    val salePrice: String? = null,
    val listingImage: String? = null,
    val badge1Color: String? = null,
    val badge1Text: String? = null,
    val badge2Color: String? = null,
    val badge2Text: String? = null,
    val badge1ImageUrl: String? = null
)
