/*
 * Parcelable length option listing its available sizes; it starts unselected and active, and both
 * flags can change.
 */
package com.rennetor.pelroro.features.productlist.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LengthItemUiModel(
    val length: String? = null,
    val availableSize: ArrayList<String>? = null,
    var isSelected: Boolean = false,
    var isActive: Boolean = true
) : Parcelable
