/*
 * Parcelable theme entry with code, name and appView fields, all nullable.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThemeUiModel(
    val appView: Boolean? = null,
    val code: String? = null,
    val name: String? = null,
) : Parcelable
