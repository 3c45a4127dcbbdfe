/*
 * Holds display data for one colour variant of a product: each field is nullable and defaults to
 * null, and only isFavorite is a var, so it can change on an existing instance.
 */
package com.rennetor.pelroro.features.categories.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel
import com.rennetor.pelroro.features.productlist.domain.BadgeUiModel

data class ColourVariantUiModel(
    var isFavorite: Boolean? = null,
    val code: String? = null,
    val listingImage: ImageUiModel? = null,
    val name: String? = null,
    val price: PriceUiModel? = null,
    val salePrice: PriceUiModel? = null,
    val badge1: BadgeUiModel? = null,
    val badge2: BadgeUiModel? = null,
    val inList: Boolean? = null
)
