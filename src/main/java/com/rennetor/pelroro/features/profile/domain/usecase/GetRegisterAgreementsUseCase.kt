/*
 * Fetches the registration agreements from a fixed endpoint under baseUrl and returns the
 * repository's result unchanged.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetRegisterAgreementsUseCase(private val profileRepository: ProfileRepository, private val preferences: ClientPreferences): UseCase {
    private companion object {
        const val END_POINT_GET_REGISTER_AGREEMENTS = "/maviwebservices/v2/mavi/getregisteraggrement"
    }

    /**
     * Needs no params, and the URL carries no query string.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult? {
        // baseUrl is read on every call, so a change to it in preferences takes effect on the next
        // invocation.
        val path = (preferences.baseUrl + END_POINT_GET_REGISTER_AGREEMENTS)
        return profileRepository.getRegisterAgreements(path, loadingFlow, showLoading)
    }
}
