package com.rennetor.pelroro.features.fastdelivery.domain.usecase

import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository
import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class OpenExpressDeliveryUseCase(
    private val fastDeliveryRepository: FastDeliveryRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    companion object {
        const val END_POINT_OPEN_EXPRESS_DELIVERY = "/acmewebservices/v2/acme/cms/openExpressDelivery"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // params are ignored; the endpoint is built on every call, so a changed base URL applies
        // to the next request.
        return fastDeliveryRepository.openExpressDelivery(
            loadingFlow,
            showLoading,
            preferences.getBaseUrl() + END_POINT_OPEN_EXPRESS_DELIVERY,
        )
    }
}
