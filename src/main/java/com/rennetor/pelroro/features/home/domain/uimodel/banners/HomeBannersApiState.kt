/*
 * Represents a home-banners load as not yet started, succeeded with a possibly null model, or
 * failed with an ApiError.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.banners

import core.ApiError

sealed class HomeBannersApiState {
    object Initial : HomeBannersApiState()
    data class Success(val uiModel: HomeBannersUiModel?) : HomeBannersApiState()
    data class Error(val error: ApiError) : HomeBannersApiState()
}
