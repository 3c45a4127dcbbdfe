/*
 * Stories request state: Initial before loading, Success with a possibly null model, or Error.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.stories

import core.ApiError

sealed class StoriesApiState {
    object Initial : StoriesApiState()
    data class Success(val uiModel: StoriesUiModel?) : StoriesApiState()
    data class Error(val error: ApiError) : StoriesApiState()
}
