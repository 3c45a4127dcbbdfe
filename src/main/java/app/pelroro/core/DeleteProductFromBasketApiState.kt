package app.pelroro.core

import core.ApiError

/** The answer to removing a cart line: none yet, done, or the error. */
sealed class DeleteProductFromBasketApiState {
    object Initial : DeleteProductFromBasketApiState()
    data class Success(val uiModel: Any?) : DeleteProductFromBasketApiState()
    data class Error(val error: ApiError) : DeleteProductFromBasketApiState()
}
