/*
 * Asks the server whether an email verification can be requested for a given email, placing that
 * email in the user path segment.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.EmailVerificationRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetEmailVerificationUseCase(private val profileRepository: ProfileRepository, private val preferences: ClientPreferences): UseCase {
    private companion object {
        /**
         * Unlike the other user paths, {user} here is filled from the request's email field.
         */
        const val END_POINT_GET_EMAIL_VERIFICATION = "/maviwebservices/v2/mavi/users/{user}/canRequestEmailVerification"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult? {
        // Throws unless params is an EmailVerificationRequestDto; only the built URL goes on to
        // the repository, not the request.
        params as EmailVerificationRequestDto
        val path = (preferences.baseUrl + END_POINT_GET_EMAIL_VERIFICATION.replace("{user}", params.email))
        return profileRepository.getCanRequestEmailVerification(path, loadingFlow, showLoading)
    }
}
