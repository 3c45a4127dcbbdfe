/*
 * Builds the districts URL from the stored base URL and passes the request, loading options and
 * URL to the store repository. The repository's ApiResult is returned unchanged.
 */
package com.rennetor.pelroro.features.product_detail.domain

import flow.LoadingFlow as g_2

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto

import app.di.ClientPreferences as AppPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

/**
* Get Districts UseCase
*/
class GetDistrictsUseCase(
    private val storeRepository: StoreRepository,
    private val preferences: AppPreferences
) : UseCase {

    companion object {
        const val END_POINT_DISTRICTS = "/maviwebservices/v2/mavi/districts"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: g_2?,
        showLoading: Boolean
    ): ApiResult {

        // No separator is added, so the endpoint's leading slash is the only one between the base
        // URL and the path.
        val url = "${preferences.getBaseUrl()}$END_POINT_DISTRICTS"

        // params must be a DistrictsRequestDto. If it is null or of another type, the cast throws
        // before any request is made.
        return storeRepository.getDistricts(
            params as DistrictsRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }
}
