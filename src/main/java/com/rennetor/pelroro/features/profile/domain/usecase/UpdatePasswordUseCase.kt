/*
 * Changes the signed-in user's password through ProfileRepository.updatePassword, returning its
 * result unchanged. The {user} path segment comes from preferences.customerEmail, not from the
 * caller, so the stored email must belong to the account being changed; the caller only supplies
 * Params with the old and new password.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class UpdatePasswordUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: ClientPreferences
) : UseCase {

    data class Params(
        val oldPassword: String,
        val newPassword: String
    ) : UseCaseParams

    companion object {

        const val UPDATE_PASSWORD =
            "/shopwebservices/v2/shop/users/{user}/update/password"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // A null or non-Params argument makes the cast throw before the request.
        return profileRepository.updatePassword(
            url = preferences.baseUrl + UPDATE_PASSWORD.replace(
                oldValue = "{user}",
                newValue = preferences.customerEmail
            ),
            params = params as Params,
            loadingFlow = loadingFlow,
            showLoading = showLoading
        )
    }
}
