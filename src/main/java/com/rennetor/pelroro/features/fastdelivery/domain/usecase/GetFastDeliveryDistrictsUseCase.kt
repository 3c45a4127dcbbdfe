/*
 * Fetches express-delivery districts by passing a DistrictsRequestDto, the loading flow and the
 * flag to the repository. The full districts URL is built on every call, and the repository's
 * ApiResult comes back as is.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.usecase

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository
import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetFastDeliveryDistrictsUseCase(
    private val fastDeliveryRepository: FastDeliveryRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    companion object {
        const val END_POINT_DISTRICTS = "/acmewebservices/v2/acme/express-delivery/districts"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // Plain string concatenation: no slash is added or trimmed, so base URL B yields B
        // followed directly by the districts path.
        val endPoint = preferences.getBaseUrl() + END_POINT_DISTRICTS
        // The cast throws on null or any other params type.
        return fastDeliveryRepository.getDistricts(
            params as DistrictsRequestDto,
            loadingFlow,
            showLoading,
            endPoint
        )
    }
}
