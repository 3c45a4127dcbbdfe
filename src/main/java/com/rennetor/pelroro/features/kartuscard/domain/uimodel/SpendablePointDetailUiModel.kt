/*
 * Carries one spendable point entry's display values, each nullable and defaulting to null.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class SpendablePointDetailUiModel(
    val availableAmount: Double? = null,
    val expireDate: String? = null,
    val mainPointCode: Int? = null,
    val pointCode: String? = null,
    val mainPointText: String? = null
) : Parcelable
