package com.rennetor.pelroro.features.fastdelivery.domain.usecase

import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

/**
 * Takes no ClientPreferences, so it never reads a base URL.
 */
class OpenExpressDeliveryUseCase(
    private val fastDeliveryRepository: FastDeliveryRepository,
) : UseCase {

    companion object {
        const val END_POINT_OPEN_EXPRESS_DELIVERY = "/acmewebservices/v2/acme/cms/openExpressDelivery"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // params are ignored, and the repository receives an empty endpoint argument.
        return fastDeliveryRepository.openExpressDelivery(
            loadingFlow,
            showLoading,
            "",
        )
    }
}
