/*
 * Card-list request state: Initial, Success holding a possibly null MasterPassCardsUiModel, or
 * Error holding an ApiError.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass

import core.ApiError

 sealed interface MasterPassCardsApiState {
    object Initial : MasterPassCardsApiState
    data class Success(val masterPassCardsUiModel: MasterPassCardsUiModel?) : MasterPassCardsApiState
    data class Error(val errorType: ApiError) : MasterPassCardsApiState
}
