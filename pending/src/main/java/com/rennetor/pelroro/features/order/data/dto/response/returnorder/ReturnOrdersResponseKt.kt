@file:JvmName("ReturnOrdersResponseKt")

package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderListUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderUiModel

/**
 * A null list stays null and an empty list maps to an empty one. Otherwise there is one UI model
 * per return, in the same order.
 */
fun ReturnOrdersResponse.toDomain() = ReturnOrderListUiModel(
    message = this.message,
    isSuccess = this.isSuccess,
    result = this.returns?.map { it.toDomain() } as ArrayList<ReturnOrderUiModel>?
)
