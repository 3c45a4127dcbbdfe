/*
 * Holds one optional flag; null is the default and means no value was set.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel

import common.UiModelMarker

data class PudoActiveUiModel(
    val isActive: Boolean? = null
) : UiModelMarker
