/*
 * Routes the generic UseCase call to ExploreRepository.getTaggedMelsaZo with a fixed absolute URL,
 * so unlike the stories use case it reads no configured base URL.
 */
package com.rennetor.pelroro.features.explore.domain.usecase

import com.rennetor.pelroro.features.explore.domain.ExploreRepository
import com.rennetor.pelroro.features.home.data.dto.request.GetMelsaZoRequestDto
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetTaggedMelsaZoUseCase(
    private val exploreRepository: ExploreRepository
) : UseCase {

    companion object {
        /**
         * GetAllMelsaZoUseCase uses this same constant name for a different path segment, so the
         * name alone does not identify the endpoint.
         */
        const val END_POINT_GET_INSTAGRAM_POSTS = "tagged"
    }

    /**
     * loadingFlow and showLoading pass straight through, and this class never touches loading
     * state itself.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // Params must be a GetMelsaZoRequestDto, or the cast throws ClassCastException.
        return exploreRepository.getTaggedMelsaZo(
            params as GetMelsaZoRequestDto,
            loadingFlow,
            showLoading,
            "https://api.storiestics.com/v1/$END_POINT_GET_INSTAGRAM_POSTS"
        )
    }
}
