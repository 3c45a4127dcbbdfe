/*
 * Parcelable bundle of optional district, variant, size, length and coordinate values. Every field
 * defaults to null, so any subset may be set.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NearMaviListUiModel(
    val districtCode: String? = null,
    val variantCode: String? = null,
    val selectedSize: String? = null,
    val selectedLength: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
) : Parcelable
