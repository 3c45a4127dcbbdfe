/*
 * Adds a product to the user's favorites by handing the request DTO to FavoriteRepository. The URL
 * is built from the configured base URL plus a fixed path.
 */
package com.rennetor.pelroro.features.favorite.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.FavoriteRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class AddToFavoriteUseCase(
    private val favoriteRepository: FavoriteRepository,
    private val preferences: ClientPreferences
) : UseCase {

    /**
     * If params is null or any type other than AddToFavoriteRequestDto, the cast throws before the
     * repository is called. The loading flow and flag pass through unchanged.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = favoriteRepository.addToFavorite(
        addToFavoriteRequestDto = params as AddToFavoriteRequestDto,
        loadingFlow = loadingFlow,
        showLoading = showLoading,
        baseUrl = preferences.baseUrl + END_POINT_ADD_TO_FAVORITE
    )

    companion object {
        // Joined to baseUrl with no separator added, so the slashes come only from the two parts.
        const val END_POINT_ADD_TO_FAVORITE = "/maviwebservices/v2/mavi/users/"
    }
}
