/*
 * Describes the three states of a card-deletion call: not yet run, succeeded, or failed with an
 * ApiError.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass

import core.ApiError

sealed interface MasterPassDeleteCardApiState {
    object Initial : MasterPassDeleteCardApiState
    /**
     * Void? can only hold null, so Success carries no payload.
     */
    data class Success(val uiModel: Void?) : MasterPassDeleteCardApiState
    data class Error(val error: ApiError) : MasterPassDeleteCardApiState
}
