/*
 * Fetches the profile settings content from a fixed endpoint under baseUrl and returns the
 * repository's result as it is.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetProfileSettingsUseCase(private val profileRepository: ProfileRepository, private val preferences: ClientPreferences): UseCase {
    private companion object {
        const val END_POINT_GET_PROFILE_SETTING_NODES = "/maviwebservices/v2/mavi/cms/profile"
    }

    /**
     * params is never read, so any value, including null, works.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult? {
        // The parentheses only group the terms; the path is baseUrl followed directly by the
        // constant.
        val path = (preferences.baseUrl + END_POINT_GET_PROFILE_SETTING_NODES)
        return profileRepository.getProfileSettingNodes(path, loadingFlow, showLoading)
    }
}
