/*
 * Card-registration request state: Initial before any call, Success with a possibly null
 * MasterPassRegisterUiModel, or Error with an ApiError.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass

import core.ApiError

 sealed class MasterPassRegisterApiState {
    object Initial :  MasterPassRegisterApiState()
    data class Success(val uiModel : MasterPassRegisterUiModel?) :  MasterPassRegisterApiState()
    data class Error( val errorType: ApiError) :  MasterPassRegisterApiState()
}
