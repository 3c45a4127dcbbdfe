/*
 * Holds listing data for one product color variant: title, code, prices, listing image, up to two
 * badges (color, text, image) and categories, all nullable and null by default.
 */
package com.rennetor.pelroro.features.productlist.domain

data class CommonProductColorVariantUiModel (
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
    val badge1ImageUrl: String? = null,
    val badge2ImageUrl: String? = null,
    val categories: List<String>? = null
)
