/*
 * Express checkout outcome: Success with a nullable model, Error with ApiError, or the singleton
 * Initial; a when over it needs no else branch.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import core.ApiError

sealed class ExpressCheckoutApiState {
    data class Success(val uiModel : ExpressCheckoutUiModel?) : ExpressCheckoutApiState()
    data class Error(val error: ApiError) : ExpressCheckoutApiState()
    object Initial : ExpressCheckoutApiState()
}
