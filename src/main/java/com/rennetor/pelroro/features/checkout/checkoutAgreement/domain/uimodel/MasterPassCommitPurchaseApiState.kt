/*
 * Represents the outcome of a commit-purchase request as initial, success or error, and success
 * may still hold a null model.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import core.ApiError

sealed class MasterPassCommitPurchaseApiState {
    object Initial : MasterPassCommitPurchaseApiState()
    data class Success(val uiModel: MasterPassCommitPurchaseUiModel?) : MasterPassCommitPurchaseApiState()
    data class Error(val error: ApiError) : MasterPassCommitPurchaseApiState()
}
