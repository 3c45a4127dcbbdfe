/*
 * Represents an order-list request: Initial before loading, Success with a nullable model, or
 * Error carrying an ApiError.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import core.ApiError

sealed class OrderListApiState {
    object Initial : OrderListApiState()
    data class Success(val uiModel: OrderListUiModel?) : OrderListApiState()
    data class Error(val error: ApiError) : OrderListApiState()
}
