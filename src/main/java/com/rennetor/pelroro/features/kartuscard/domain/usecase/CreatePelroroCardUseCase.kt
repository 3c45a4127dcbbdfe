/*
 * Sends a create-card request. invoke casts params to the request DTO and builds a URL for that
 * DTO's user under the base URL from ClientPreferences. It then forwards the DTO, the URL and the
 * loading settings to the repository and returns the repository's ApiResult unchanged.
 */
package com.rennetor.pelroro.features.kartuscard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.data.dto.request.CreatePelroroRequestBodyDto
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

/**
 * Builds the create-card URL and hands off to the repository. params must be a
 * CreatePelroroRequestBodyDto, or the cast throws ClassCastException.
 */
class CreatePelroroCardUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: ClientPreferences
) : UseCase {
    companion object {
        /**
         * The {user} placeholder is filled from dto.user by plain text replacement, with no
         * encoding. A user of 42 gives /users/42/kartuscard/create after the base URL.
         */
        const val END_POINT_CREATE_PELRORO_CARD = "/maviwebservices/v2/mavi/users/{user}/kartuscard/create"
    }
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // The cast runs before the URL is built, so a null or wrongly typed params throws before
        // getBaseUrl() is read.
        val dto = params as CreatePelroroRequestBodyDto
        val url = preferences.getBaseUrl() + END_POINT_CREATE_PELRORO_CARD.replace("{user}",dto.user)

        return pelroroCardRepository.createPelroro(
            dto,
            loadingFlow,
            showLoading,
            url
        )
    }
}
