/*
 * Declares the home screen's data contract: two suspending fetches, each given its endpoint URL, a
 * loading flow and a flag choosing whether loading is shown.
 */
package com.rennetor.pelroro.features.home.domain

import com.rennetor.pelroro.features.home.data.dto.request.LandingPageRequestDto
import core.ApiResult
import flow.LoadingFlow

interface HomeRepository {

    suspend fun getBanners(
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        bannersUrl: String,
    ): ApiResult

    suspend fun getLandingPageCategory(
        params: LandingPageRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        landingPageCategoryUrl: String,
    ): ApiResult
}
