/*
 * Turns two-factor verification on or off for the user whose email is stored in preferences, via
 * ProfileRepository.updateTwoFactorVerification, and returns that result unchanged. Params holds
 * only the desired flag; the {user} path segment is filled from preferences.customerEmail, so a
 * caller cannot target another account through Params.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class UpdateTwoFactorVerificationUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: ClientPreferences
) : UseCase {

    data class Params(
        val isTwoFactorVerificationEnable: Boolean
    ) : UseCaseParams

    companion object {

        const val UPDATE_TWO_FACTOR_VERIFICATION =
            "/shopwebservices/v2/shop/users/{user}/update-two-factor-verification"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // The cast requires Params; null or another type throws before the request is made.
        return profileRepository.updateTwoFactorVerification(
            url = preferences.baseUrl + UPDATE_TWO_FACTOR_VERIFICATION.replace(
                oldValue = "{user}",
                newValue = preferences.customerEmail
            ),
            params = params as Params,
            loadingFlow = loadingFlow,
            showLoading = showLoading
        )
    }
}
