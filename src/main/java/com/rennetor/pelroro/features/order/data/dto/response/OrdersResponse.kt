/*
 * Carries one order-list response: pagination, orders, sorts and replacement orders. The
 * replacement orders are read from a JSON key spelled differently from the property.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.PaginationDto
import com.rennetor.pelroro.features.productlist.data.dto.response.SortDto
import com.google.gson.annotations.SerializedName

data class OrdersResponse(
    val pagination: PaginationDto?,
    val orders: ArrayList<OrderDto>?,
    val sorts: ArrayList<SortDto>?,
    @SerializedName("replacmentOrder") val replacementOrder: ArrayList<OrderDetailDto>?
)
