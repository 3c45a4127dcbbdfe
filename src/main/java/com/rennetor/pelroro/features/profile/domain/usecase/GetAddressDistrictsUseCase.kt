/*
 * Fetches the districts of one province by adding the province code and a fixed fields=FULL query
 * to the districts endpoint.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetAddressDistrictsUseCase(private val profileRepository: ProfileRepository, private val preferences: ClientPreferences): UseCase {
    companion object {
        const val END_POINT_GET_DISTRICTS = "/maviwebservices/v2/mavi/districts"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult? {
        // Throws unless params is a DistrictsRequestDto; the request object is passed on to the
        // repository along with the URL.
        params as DistrictsRequestDto
        // Example: provinceCode 7 gives a path ending in "/districts?provinceCode=7&fields=FULL".
        val path = preferences.baseUrl + "$END_POINT_GET_DISTRICTS?provinceCode=${params.provinceCode}&fields=FULL"
        return profileRepository.getAddressDistricts(path, params, loadingFlow, showLoading)
    }
}
