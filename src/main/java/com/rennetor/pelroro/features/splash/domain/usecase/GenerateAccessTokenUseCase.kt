/*
 * Requests an access token from the configured base URL plus a fixed token path, and on success
 * saves the returned card status in shared preferences before returning the result unchanged.
 * Params must be a GenerateAccessTokenRequestDto; any other type, or null, makes the cast throw. A
 * failure result passes straight through with no preference write.
 */
package com.rennetor.pelroro.features.splash.domain.usecase

import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.SplashRepository
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel
import app.di.ClientPreferences
import core.ApiResult
import result.DomainResult
import result.DomainResult.DomainSuccess
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

internal class GenerateAccessTokenUseCase(
    private val splashRepository: SplashRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean,
    ): ApiResult {
        val result = splashRepository.generateAccessToken(
            preferences.baseUrl + END_POINT_GENERATE_ACCESS_TOKEN,
            params as GenerateAccessTokenRequestDto,
            loadingFlow,
            showLoading
        )
        return when (result) {
            is DomainSuccess -> {
                // A null model or null status removes the key, since putString with null acts as
                // remove; apply writes in the background.
                preferences.prefs.edit().putString("pelroroCardStatus", (result.value as GenerateAccessTokenUiModel?)?.pelroroCardStatus).apply()
                result
            }
            is DomainResult -> result
        }
    }

    private companion object {
        const val END_POINT_GENERATE_ACCESS_TOKEN = "/authorizationserver/oauth/token"
    }
}
