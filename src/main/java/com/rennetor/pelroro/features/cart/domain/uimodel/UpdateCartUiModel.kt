/*
 * Carries the result of a cart update: the affected entry, quantities and status fields, all
 * nullable and null by default.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import com.rennetor.pelroro.features.productlist.data.dto.response.EntryDto

import common.UiModelMarker

data class UpdateCartUiModel(
    val entry:EntryDto? = null,
    val quantity : Int? = null,
    val quantityAdded : Int? = null,
    val deliveryModeChanged : String? = null,
    val statusCode : String? = null,
    val statusMessage : Int? = null
):UiModelMarker
