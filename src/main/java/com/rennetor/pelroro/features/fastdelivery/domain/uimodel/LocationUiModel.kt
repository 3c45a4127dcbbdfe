/*
 * Shared parcelable shape that province and district lists are both mapped into, holding only
 * isocode and name.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import android.os.Parcelable
import common.UiModelMarker
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationUiModel(
    var isocode: String? = null,
    var name: String? = null
) : Parcelable, UiModelMarker
