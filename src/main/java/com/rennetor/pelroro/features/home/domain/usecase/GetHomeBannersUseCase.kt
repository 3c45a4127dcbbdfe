/*
 * Builds the home banners request by appending a fixed path to the configured base URL, then hands
 * the fetch and its loading signals to the repository.
 */
package com.rennetor.pelroro.features.home.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.home.domain.HomeRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetHomeBannersUseCase(
    private val homeRepository: HomeRepository,
    private val preferences: ClientPreferences
) : UseCase {
    override suspend fun invoke(params: UseCaseParams?, loadingFlow: LoadingFlow, showLoading: Boolean): ApiResult {
        // params is never read, so any value, null included, produces the same request.
        return homeRepository.getBanners(loadingFlow,showLoading, preferences.baseUrl.plus(END_POINT_HOME_BANNERS))
    }

    companion object {
        const val END_POINT_HOME_BANNERS = "/maviwebservices/v2/mavi/cms/homepage"
    }
}
