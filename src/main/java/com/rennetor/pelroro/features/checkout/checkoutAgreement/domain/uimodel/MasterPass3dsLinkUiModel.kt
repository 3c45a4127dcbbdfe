/*
 * Wraps an optional URL for the UI; it defaults to null.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import common.UiModelMarker

data class MasterPass3dsLinkUiModel(
    val url: String? = null
) : UiModelMarker
