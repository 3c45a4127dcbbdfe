/*
 * Fetches the express-delivery province list. The endpoint is built from the base URL on every
 * call, and the loading flow and flag go straight to the repository, whose ApiResult is returned.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.usecase

import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository
import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetFastDeliveryProvincesUseCase(
    private val fastDeliveryRepository: FastDeliveryRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    companion object {
        const val END_POINT_PROVINCES = "/acmewebservices/v2/acme/express-delivery/provinces"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {

        val endPoint = preferences.getBaseUrl() + END_POINT_PROVINCES
        // params is ignored here; unlike the district and neighborhood lookups, no request DTO is
        // passed to the repository.
        return fastDeliveryRepository.getProvinces(
            loadingFlow,
            showLoading,
            endPoint
        )
    }
}
