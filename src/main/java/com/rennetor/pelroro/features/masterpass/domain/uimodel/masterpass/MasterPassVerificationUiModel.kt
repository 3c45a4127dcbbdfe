/*
 * Holds a verification result with defaults for every field; @JvmOverloads gives Java callers
 * constructors that omit trailing arguments.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass

import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassResultType

import common.UiModelMarker

import java.util.UUID

data class MasterPassVerificationUiModel @JvmOverloads constructor(
    val resultType: MasterPassResultType? = null,
    val onVerifyResponseCode: String? = null,
    val purchaseToken: String = "",
    val responseDescription: String = "",
    val uniqueId: String = UUID.randomUUID().toString()
) : UiModelMarker
