/*
 * Wraps delivery points in a list that defaults to empty but may be null.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel

import common.UiModelMarker

data class PudoDeliveryPointsUiModel(
    val pudoDeliveryPoints: ArrayList<PudoDeliveryPointsItemUiModel>? = ArrayList()
) : UiModelMarker
