package com.rennetor.pelroro.features.explore.domain.usecase

import com.rennetor.pelroro.features.explore.domain.ExploreRepository
import com.rennetor.pelroro.features.home.data.dto.request.GetMelsaZoRequestDto
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetAllMelsaZoUseCase(
    private val exploreRepository: ExploreRepository
) : UseCase {

    companion object {
        const val END_POINT_GET_INSTAGRAM_POSTS = "allpost"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // Params must be a GetMelsaZoRequestDto, or the cast throws ClassCastException. The
        // URL joins a fixed host with the endpoint and does not use preferences.baseUrl.
        return exploreRepository.getAllMelsaZo(
            params as GetMelsaZoRequestDto,
            loadingFlow,
            showLoading,
            "https://api.storiestics.com/v1/$END_POINT_GET_INSTAGRAM_POSTS"
        )
    }
}
