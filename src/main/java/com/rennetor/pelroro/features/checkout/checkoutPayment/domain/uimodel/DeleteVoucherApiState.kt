/*
 * Represents a voucher deletion call as not yet run, succeeded with an optional model, or failed.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface DeleteVoucherApiState {
    object Initial : DeleteVoucherApiState

    data class Success(val uiModel: DeleteVoucherUiModel?) : DeleteVoucherApiState
    data class Error(val error: ApiError) : DeleteVoucherApiState
}
