/*
 * Holds a token with its terminal group id, and either may be null.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import common.UiModelMarker

data class MasterPassTokenUiModel(
    val token: String? = null,
    val terminalGroupId: String? = null
) : UiModelMarker
