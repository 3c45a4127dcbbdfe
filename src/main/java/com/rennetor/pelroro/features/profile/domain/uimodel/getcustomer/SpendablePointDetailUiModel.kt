/*
 * Describes one spendable point entry, covering amount, expiry, main point code and text, and
 * point code, as a parcelable value.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpendablePointDetailUiModel(
    val availableAmount: Double? = null,
    val expireDate: String? = null,
    val mainPointCode: Int? = null,
    val mainPointText: String? = null,
    val pointCode: String? = null
): Parcelable
