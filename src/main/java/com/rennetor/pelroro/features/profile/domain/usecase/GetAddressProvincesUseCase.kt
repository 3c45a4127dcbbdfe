/*
 * Fetches the full province list; params is never read, so callers may pass null.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetAddressProvincesUseCase(private val profileRepository: ProfileRepository, private val preferences: ClientPreferences): UseCase {
    companion object {
        const val END_POINT_GET_PROVINCES = "/maviwebservices/v2/mavi/provinces"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult? {
        // Apart from baseUrl the URL is fixed, and fields=FULL is requested on every call.
        val path = preferences.baseUrl + "$END_POINT_GET_PROVINCES?fields=FULL"
        // loadingFlow and showLoading are forwarded untouched, so the repository handles how
        // loading is shown.
        return profileRepository.getAddressProvinces(path, loadingFlow, showLoading)
    }
}
