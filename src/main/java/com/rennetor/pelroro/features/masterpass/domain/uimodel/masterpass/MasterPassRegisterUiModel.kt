/*
 * Registration outcome: a MasterPassResultType, the verify response code string, a boolean result
 * flag and the card number.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass

import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassResultType
import common.UiModelMarker

 data class MasterPassRegisterUiModel(
    val resultType: MasterPassResultType,
    val onVerifyResponseCode : String,
    val result: Boolean,
    val cardNumber: String
) : UiModelMarker
