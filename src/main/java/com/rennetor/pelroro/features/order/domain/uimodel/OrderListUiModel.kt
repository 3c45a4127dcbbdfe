/*
 * Holds the order-list data carried by Success: pagination, orders, sort options and replacement
 * order details, each nullable and null by default.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import common.UiModelMarker

import java.util.ArrayList

data class OrderListUiModel(
    val pagination: PaginationUiModel? = null,
    val orders: ArrayList<OrderUiModel>? = null,
    val sorts: ArrayList<SortUiModel>? = null,
    val replacementOrder: ArrayList<OrderDetailUiModel>? = null
) : UiModelMarker
