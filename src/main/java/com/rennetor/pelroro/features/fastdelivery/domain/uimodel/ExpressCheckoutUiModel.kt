/*
 * Checkout response fields, all nullable, so success can be true, false or absent.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import common.UiModelMarker

data class ExpressCheckoutUiModel(
    val message : String? = null,
    val selectedStore : String? = null,
    val success : Boolean? = null
) : UiModelMarker
