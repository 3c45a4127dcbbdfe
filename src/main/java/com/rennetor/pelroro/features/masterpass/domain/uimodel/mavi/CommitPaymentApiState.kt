/*
 * Models a call's outcome as one of three states: initial, success or error.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi

import core.ApiError

sealed class CommitPaymentApiState {
    object Initial : CommitPaymentApiState()
    /**
     * The carried model may be null.
     */
    data class Success(val uiModel: CommitPaymentUiModel?) : CommitPaymentApiState()
    data class Error(val error: ApiError) : CommitPaymentApiState()
}
