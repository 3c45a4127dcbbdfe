/*
 * Carries three lists of DeliveryModesDetailUiModel and a gift-note flag for the checkout delivery
 * step.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel

import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel
import common.UiModelMarker
import java.util.ArrayList

data class DeliveryModesUiModel(
    val deliveryModes: ArrayList<DeliveryModesDetailUiModel?>? = arrayListOf(),
    val cargoCompanyList: ArrayList<DeliveryModesDetailUiModel?>? = arrayListOf(),
    val hepsiEkspressCargoList: ArrayList<DeliveryModesDetailUiModel?>? = arrayListOf(),
    val giftNote: Boolean? = null
): UiModelMarker
