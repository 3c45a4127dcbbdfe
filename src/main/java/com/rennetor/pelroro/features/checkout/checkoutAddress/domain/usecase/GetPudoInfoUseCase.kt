/*
 * Requests PUDO delivery info with no request data. Params is never read, and the repository gets
 * only the loading flow, the show-loading flag and the base URL joined to the pudo/info path.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetPudoInfoUseCase(
    private val clickAndCollectRepository: ClickAndCollectRepository,
    private val preferences: ClientPreferences
) : UseCase {

    companion object {
        const val END_POINT_PUDO_INFO = "/maviwebservices/v2/mavi/pudo/info"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow, showLoading: Boolean
    ): ApiResult {
        // The repository's ApiResult is returned unchanged.
        return clickAndCollectRepository.getPudoDeliveryInfo(
            loadingFlow, showLoading, preferences.baseUrl + END_POINT_PUDO_INFO
        )
    }
}
