/*
 * Models a variant options request as not yet loaded, loaded with a possibly null model, or
 * failed.
 */
package com.rennetor.pelroro.features.productlist.domain

import core.ApiError

sealed class VariantOptionsApiState {
    object Initial : VariantOptionsApiState()
    data class Success(val uiModel: VariantOptionsUiModel?) : VariantOptionsApiState()
    data class Error(val error: ApiError) : VariantOptionsApiState()
}
