/*
 * States of the return-order list request: Initial, Success carrying a nullable model, or Error
 * carrying ApiError.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.returnorder

import core.ApiError

sealed class ReturnOrderListApiState {
    object Initial : ReturnOrderListApiState()
    data class Success(val uiModel: ReturnOrderListUiModel?) : ReturnOrderListApiState()
    data class Error(val error: ApiError) : ReturnOrderListApiState()
}
