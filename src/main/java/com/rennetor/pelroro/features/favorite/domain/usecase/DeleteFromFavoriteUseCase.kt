/*
 * Removes a product from the user's favorites by passing the request DTO to FavoriteRepository.
 * The endpoint URL is the configured base URL joined with a fixed path.
 */
package com.rennetor.pelroro.features.favorite.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.FavoriteRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class DeleteFromFavoriteUseCase(
    private val favoriteRepository: FavoriteRepository,
    private val preferences: ClientPreferences
) : UseCase {

    /**
     * If params is null or not a DeleteFromFavoriteRequestDto, the cast throws and no request is
     * made. The loading flow and flag go to the repository as given.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult = favoriteRepository.deleteFromFavorite(
        deleteFromFavoriteRequestDto = params as DeleteFromFavoriteRequestDto,
        loadingFlow = loadingFlow,
        showLoading = showLoading,
        baseUrl = preferences.baseUrl + END_POINT_DELETE_FAVORITE
    )

    companion object {
        // This is the same path text as the add and get-all endpoints. The repository call chosen
        // is what tells the operations apart here.
        const val END_POINT_DELETE_FAVORITE = "/maviwebservices/v2/mavi/users/"
    }
}
