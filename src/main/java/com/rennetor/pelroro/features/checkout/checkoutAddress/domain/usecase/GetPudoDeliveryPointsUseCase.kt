/*
 * Fetches PUDO delivery points. It turns the optional fields of a PudoDeliveryPointsRequestDto
 * into a query string on the points path, then passes both the dto and that URL to the repository.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.PudoDeliveryPointsRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetPudoDeliveryPointsUseCase(
    private val clickAndCollectRepository: ClickAndCollectRepository,
    private val preferences: ClientPreferences
) : UseCase {

    companion object {
        const val END_POINT_PUDO_ACTIVE = "/maviwebservices/v2/mavi/pudo/points"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow, showLoading: Boolean
    ): ApiResult {
        val dto = params as PudoDeliveryPointsRequestDto

        // Only the filters that are set end up in the query string
        val list = buildList {
            dto.districtCode?.let { add("districtCode=$it") }
            dto.provinceCode?.let { add("provinceCode=$it") }
            dto.latitude?.let { add("latitude=${it.toDouble()}") }
            dto.longitude?.let { add("longitude=${it.toDouble()}") }
        }
        // Fields are joined with & in a fixed order, and the empty prefix and postfix add nothing.
        // For example, districtCode "12" and latitude 41.0 with the rest null give
        // "districtCode=12&latitude=41.0".
        val queryString = list.joinToString(
            separator = "&", prefix = "", postfix = ""
        )

        return clickAndCollectRepository.getPudoDeliveryPoints(
            dto, loadingFlow, showLoading, "${preferences.baseUrl}$END_POINT_PUDO_ACTIVE?$queryString"
        )
    }
}
