/*
 * Holds the replacement-return form response as nullable strings that all default to null, so an
 * instance can be built from any subset of fields.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import common.UiModelMarker

@Parcelize
data class ReplacementReturnFormUiModel(
    val cargoTrackingCode: String? = null,
    val cargoTrackingID: String? = null,
    val carrierCode: String? = null,
    val carrierName: String? = null,
    val days: String? = null,
    val details: String? = null,
    val isSuccess: String? = null,
    val message: String? = null,
    val result: String? = null,
    val completeHTML: String? = null
) : UiModelMarker, Parcelable
