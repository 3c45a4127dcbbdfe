/*
 * Parcelable amount with nullable currency code, formatted text, price type and numeric value.
 */
package com.rennetor.pelroro.Model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double?
):Parcelable
