/*
 * Fetches the neighborhoods of one district, building the URL the same way as the district lookup
 * but keyed by district code.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.NeighborhoodsRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetAddressNeighborhoodsUseCase(private val profileRepository: ProfileRepository, private val preferences: ClientPreferences): UseCase {
    companion object {
        const val END_POINT_GET_NEIGHBORHOODS = "/maviwebservices/v2/mavi/neighborhoods"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult? {
        // Throws unless params is a NeighborhoodsRequestDto; unlike the districts call, only the
        // URL reaches the repository, not the request object.
        params as NeighborhoodsRequestDto
        // Example: districtCode 12 gives baseUrl +
        // "/maviwebservices/v2/mavi/neighborhoods?districtCode=12&fields=FULL".
        val path = preferences.baseUrl + "$END_POINT_GET_NEIGHBORHOODS?districtCode=${params.districtCode}&fields=FULL"
        return profileRepository.getAddressNeighborhoods(path, loadingFlow, showLoading)
    }
}
