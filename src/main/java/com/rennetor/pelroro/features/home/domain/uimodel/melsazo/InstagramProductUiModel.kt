/*
 * Holds a product's text, image, price and position fields as nullable strings plus a stock flag,
 * all defaulting to null and made Parcelable by Parcelize.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.melsazo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InstagramProductUiModel(
    val desc: String? = null,
    val discountPrice: String? = null,
    val name: String? = null,
    val pic: String? = null,
    val positionX: String? = null,
    val positionY: String? = null,
    val price: String? = null,
    val sku: String? = null,
    val stock: Boolean? = null,
    val thumb: String? = null
) : Parcelable
