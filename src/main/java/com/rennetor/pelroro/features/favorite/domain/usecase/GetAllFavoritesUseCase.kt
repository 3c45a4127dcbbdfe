/*
 * Fetches all of the user's favorites by passing the request DTO to FavoriteRepository. The URL is
 * built from the configured base URL and a fixed path.
 */
package com.rennetor.pelroro.features.favorite.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.favorite.data.dto.request.GetAllFavoritesRequestDto
import com.rennetor.pelroro.features.favorite.domain.FavoriteRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetAllFavoritesUseCase(
    private val favoriteRepository: FavoriteRepository,
    private val preferences: ClientPreferences
) : UseCase {

    /**
     * If params is null or another UseCaseParams type, the cast to GetAllFavoritesRequestDto
     * throws before any request. The loading arguments pass through unchanged.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = favoriteRepository.getAllFavorites(
        getAllFavoritesRequestDto = params as GetAllFavoritesRequestDto,
        loadingFlow = loadingFlow,
        showLoading = showLoading,
        baseUrl = preferences.baseUrl + END_POINT_GET_ALL_FAVORITES
    )

    companion object {
        // Appended to preferences.baseUrl with nothing inserted between them. The value matches
        // the add and delete paths.
        const val END_POINT_GET_ALL_FAVORITES = "/maviwebservices/v2/mavi/users/"
    }
}
