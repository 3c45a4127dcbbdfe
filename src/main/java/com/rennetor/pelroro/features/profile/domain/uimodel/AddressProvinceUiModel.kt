/*
 * Pairs an optional isocode and name for one province, parcelable between components.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressProvinceUiModel(
    val isocode: String? = null,
    val name: String? = null
):Parcelable
