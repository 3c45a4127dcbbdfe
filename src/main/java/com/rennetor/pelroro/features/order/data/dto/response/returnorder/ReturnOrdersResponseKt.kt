@file:JvmName("ReturnOrdersResponseKt")

package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderListUiModel

/**
 * A null returns list gives null returnOrders, and an empty list gives a new empty ArrayList, with
 * order kept.
 */
fun ReturnOrdersResponse.toDomain() = ReturnOrderListUiModel(
    message = this.message,
    isSuccess = this.isSuccess,
    returnOrders = this.returns?.mapTo(ArrayList()) { it.toDomain() }
)
