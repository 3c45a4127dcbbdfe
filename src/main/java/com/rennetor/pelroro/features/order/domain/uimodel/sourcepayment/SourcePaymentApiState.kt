/*
 * Represents one of three states: Initial, Success holding a possibly null SourcePaymentUiModel,
 * or Error holding an ApiError.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.sourcepayment

import androidx.annotation.Keep
import core.ApiError

@Keep
sealed class SourcePaymentApiState {

    /**
     * A single shared instance, so every Initial value is the same object.
     */
    object Initial : SourcePaymentApiState()
    data class Success(val uiModel: SourcePaymentUiModel?) : SourcePaymentApiState()
    data class Error(val error: ApiError) : SourcePaymentApiState()

}
