/*
 * Parcelable district entry with both fields nullable and mutable, copied field by field into
 * LocationUiModel elsewhere.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import android.os.Parcelable
import common.UiModelMarker
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistrictUiModel(
    var isocode: String? = null,
    var name: String? = null
) : Parcelable, UiModelMarker
