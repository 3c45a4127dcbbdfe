/*
 * Looks up stores by geographic point. It builds the full URL from the preference base URL and the
 * geo-point path, then delegates to the repository's location-based store query with the given
 * loading flow and switch.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.domain

import app.di.ClientPreferences
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListWithLocationRequestDto
import com.rennetor.pelroro.features.productdetail.domain.StoreRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetStoreListWithLocationUseCase(
    private val storeRepository: StoreRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    companion object {
        const val END_POINT_GET_STORE_LIST_WITH_URL = "/maviwebservices/v2/mavi/storesByGeoPoint"
    }


    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult? {

        val url = preferences.baseUrl + END_POINT_GET_STORE_LIST_WITH_URL

        // This unchecked cast requires a GetStoreListWithLocationRequestDto. Passing null or the
        // address-based DTO throws here instead of sending a request.
        val params = params as GetStoreListWithLocationRequestDto

        return storeRepository.getStoreListWithLocation(
            params,
            loadingFlow,
            showLoading,
            url
        )
    }
}
