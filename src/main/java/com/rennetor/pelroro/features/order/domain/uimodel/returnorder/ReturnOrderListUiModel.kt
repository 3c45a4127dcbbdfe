/*
 * Carries an optional message, a success flag stored as text, and a nullable list of return
 * orders.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.returnorder

import common.UiModelMarker

data class ReturnOrderListUiModel(
    val message: String? = null,
    val isSuccess: String? = null,
    val returnOrders: ArrayList<ReturnOrderUiModel>? = null
) : UiModelMarker
