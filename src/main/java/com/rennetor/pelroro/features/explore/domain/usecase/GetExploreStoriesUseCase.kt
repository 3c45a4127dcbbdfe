/*
 * Adapts the generic UseCase entry point to ExploreRepository.getExploreStories. It casts the
 * untyped params to GetStoriesRequestDto and builds the URL from the configured base URL plus a
 * fixed path.
 */
package com.rennetor.pelroro.features.explore.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.explore.domain.ExploreRepository
import com.rennetor.pelroro.features.home.data.dto.request.GetStoriesRequestDto
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetExploreStoriesUseCase(
    private val exploreRepository: ExploreRepository,
    private val preferences: ClientPreferences
) : UseCase {

    companion object {
        /**
         * Starts with a slash and is appended as is, so the result depends on how
         * preferences.baseUrl ends.
         */
        const val END_POINT_EXPLORE_STORIES = "/maviwebservices/v2/mavi/cms/explore"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // Null or any other params type makes the cast throw. The base URL is read on every call,
        // so a changed preference applies from the next invoke.
        return exploreRepository.getExploreStories(
            params as GetStoriesRequestDto,
            loadingFlow,
            showLoading,
            "${preferences.baseUrl}$END_POINT_EXPLORE_STORIES"
        )
    }
}
