/*
 * Models a variant options request as Initial, a Success whose model may be null, or an Error
 * holding an ApiError.
 */
package com.rennetor.pelroro.features.product_list.domain

import core.ApiError

sealed class VariantOptionsApiState {
    data class Success(val uiModel: VariantOptionsUiModel?) : VariantOptionsApiState()

    data class Error(val error: ApiError) : VariantOptionsApiState()

    object Initial : VariantOptionsApiState()
}
