/*
 * Defines the data-source contract for the explore screen. Each method takes a request DTO, a
 * LoadingFlow with a flag for showing loading, and a full URL that the caller builds, and suspends
 * until it returns an ApiResult.
 */
package com.rennetor.pelroro.features.explore.domain

import com.rennetor.pelroro.features.home.data.dto.request.GetMelsaZoRequestDto
import com.rennetor.pelroro.features.home.data.dto.request.GetStoriesRequestDto
import flow.LoadingFlow
import core.ApiResult

interface ExploreRepository {
    suspend fun getAllMelsaZo(
        params: GetMelsaZoRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        melsaZoUrl : String
    ): ApiResult

    /**
     * Takes the same parameters as getAllMelsaZo, and the caller picks the endpoint through
     * melsaZoUrl.
     */
    suspend fun getTaggedMelsaZo(
        params: GetMelsaZoRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        melsaZoUrl : String
    ): ApiResult

    suspend fun getExploreStories(
        params: GetStoriesRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        storiesUrl: String
    ): ApiResult
}
