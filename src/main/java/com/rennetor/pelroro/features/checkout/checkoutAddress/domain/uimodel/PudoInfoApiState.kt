/*
 * Sealed states for loading PudoInfoUiModel: Initial, Error with an ApiError, or Success with a
 * possibly null model.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel

import core.ApiError

sealed class PudoInfoApiState {

    object Initial : PudoInfoApiState()
    data class Error(val error: ApiError) : PudoInfoApiState()
    data class Success(val uiModel: PudoInfoUiModel?) : PudoInfoApiState()
}
