/*
 * Fetches click-and-collect stores for a district-code request. The params, cast to
 * ClickAndCollectRequestDto, go to the repository together with the loading flow, the show-loading
 * flag and a full URL made from the configured base URL and the specific-stores path.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.ClickAndCollectRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetClickAndCollectStoresWithDistrictCodeUseCase(
    private val clickAndCollectRepository: ClickAndCollectRepository,
    private val preferences: ClientPreferences
) : UseCase {
    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // The cast throws if params is null or of another type. baseUrl is read on each call
        // rather than stored, and the repository's ApiResult is returned unchanged.
        return clickAndCollectRepository.getClickAndCollectStoresWithDistrictCode(
            params as ClickAndCollectRequestDto,
            loadingFlow,
            showLoading,
            preferences.baseUrl + END_POINT_CLICK_AND_COLLECT_WITH_DISTRICT_CODE
        )
    }

    companion object {
        const val END_POINT_CLICK_AND_COLLECT_WITH_DISTRICT_CODE =
            "/maviwebservices/v2/mavi/clickAndCollect/specific-stores"
    }
}
