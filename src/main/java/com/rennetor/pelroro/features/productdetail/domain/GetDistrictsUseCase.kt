/*
 * Builds the districts URL from the stored base URL and passes the request, the loading flow and
 * the loading flag through to the store repository.
 */
package com.rennetor.pelroro.features.productdetail.domain

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow
import app.di.ClientPreferences

class GetDistrictsUseCase(
    private val storeRepository: StoreRepository,
    private val preferences: ClientPreferences
) : UseCase {
    companion object{
        const val END_POINT_DISTRICTS = "/storewebservices/v2/store/districts"
    }
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // The base URL and the endpoint are joined by plain concatenation, and the endpoint
        // already begins with a slash.
        val districts = "${preferences.baseUrl}$END_POINT_DISTRICTS"
        // The cast requires params to be a DistrictsRequestDto; when it is null or of another
        // type, the cast throws before any request is made.
        return storeRepository.getDistricts(params as DistrictsRequestDto,loadingFlow,showLoading,districts)
    }

}
