/*
 * Parcelable price data for order screens, with every field nullable and defaulting to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasePriceUiModel(
    val currencyIso: String? = null,
    val priceType: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null
) : Parcelable
