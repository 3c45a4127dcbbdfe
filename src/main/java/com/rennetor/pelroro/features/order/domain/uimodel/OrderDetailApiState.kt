/*
 * Represents an order-detail request state: initial, success carrying a nullable detail model, or
 * error holding an ApiError.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import core.ApiError

sealed class OrderDetailApiState {
    object Initial : OrderDetailApiState()
    data class Success(val uiModel: OrderDetailUiModel?) : OrderDetailApiState()
    data class Error(val error: ApiError) : OrderDetailApiState()
}
