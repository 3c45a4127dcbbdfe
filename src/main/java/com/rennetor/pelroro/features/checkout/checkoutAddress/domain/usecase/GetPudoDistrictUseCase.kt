/*
 * Loads PUDO districts for one province. The params, cast to DistrictsRequestDto, supply
 * provinceCode, which becomes the only query parameter on the districts path before the dto and
 * URL go to the repository.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetPudoDistrictUseCase(
    private val clickAndCollectRepository: ClickAndCollectRepository,
    private val preferences: ClientPreferences
) : UseCase {

    companion object {
        const val END_POINT_PUDO_DISTRICT = "/maviwebservices/v2/mavi/pudo/districts"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow, showLoading: Boolean
    ): ApiResult {
        val dto = params as DistrictsRequestDto
        // For example, a provinceCode of 34 gives the base URL followed by
        // /maviwebservices/v2/mavi/pudo/districts?provinceCode=34, and the repository's ApiResult
        // is returned unchanged.
        return clickAndCollectRepository.getPudoDistrict(
            dto,
            loadingFlow,
            showLoading,
            "${preferences.baseUrl}$END_POINT_PUDO_DISTRICT?provinceCode=${dto.provinceCode}"
        )
    }
}
