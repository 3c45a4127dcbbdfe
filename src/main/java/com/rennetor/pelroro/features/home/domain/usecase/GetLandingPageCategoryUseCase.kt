/*
 * Forwards a landing page category request to the repository with the bare base URL, so choosing
 * the endpoint is left to the repository.
 */
package com.rennetor.pelroro.features.home.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.home.data.dto.request.LandingPageRequestDto
import com.rennetor.pelroro.features.home.domain.HomeRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetLandingPageCategoryUseCase(
    private val homeRepository: HomeRepository,
    private val preferences: ClientPreferences
) : UseCase {
    override suspend fun invoke(params: UseCaseParams?, loadingFlow: LoadingFlow, showLoading: Boolean): ApiResult {
        // params must be a LandingPageRequestDto; null or any other type makes the cast throw
        // before the repository is reached.
        return homeRepository.getLandingPageCategory(params as LandingPageRequestDto, loadingFlow , showLoading, preferences.baseUrl)
    }
}
