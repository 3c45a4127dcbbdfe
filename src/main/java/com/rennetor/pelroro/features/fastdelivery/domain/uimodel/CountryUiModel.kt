/*
 * Parcelable holder for a country's name and isocode; only isocode is reassignable.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryUiModel(
    val name: String? = null,
    var isocode: String? = null
): Parcelable
