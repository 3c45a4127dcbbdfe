/*
 * Describes one delivery point, with every field nullable and defaulting to null, so partial data
 * still constructs.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel

import common.UiModelMarker

data class PudoDeliveryPointsItemUiModel(
    val address: String? = null,
    val addressId: String? = null,
    val distance: Double? = null,
    val district: String? = null,
    val isPrivate: Boolean? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val province: String? = null,
    val workingHours: String? = null
) : UiModelMarker
