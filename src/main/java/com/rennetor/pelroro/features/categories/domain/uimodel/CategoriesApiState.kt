/*
 * Sealed, so a when over these three states needs no else.
 */
package com.rennetor.pelroro.features.categories.domain.uimodel

import core.ApiError

sealed class CategoriesApiState {
    object Initial : CategoriesApiState()
    /**
     * Success can still carry a null model.
     */
    data class Success(val uiModel: CategoriesUiModel?) : CategoriesApiState()
    data class Error(val error: ApiError) : CategoriesApiState()
}
