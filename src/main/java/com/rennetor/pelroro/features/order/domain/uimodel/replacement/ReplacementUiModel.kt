/*
 * Carries replacement data for the UI with no logic; every field defaults to null, so readers must
 * null-check each one.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel
import common.UiModelMarker

/**
 * isSuccess is a String, not a Boolean, and copy() shares the same ArrayList instances rather than
 * duplicating them.
 */
data class ReplacementUiModel(
    val isIbanMust: Boolean? = null,
    val message: String? = null,
    val isSuccess: String? = null,
    val cargo: ArrayList<CargoUiModel>? = null,
    val replacementReason: ArrayList<FitUiModel>? = null,
    val result: ArrayList<ResultItemUiModel>? = null,
    val refundReason: ArrayList<FitUiModel>? = null,
    val resultListSize: ArrayList<ResultListSizeItemUiModel>? = null,
    val hasCorporateInvoice: Boolean? = null
): UiModelMarker
