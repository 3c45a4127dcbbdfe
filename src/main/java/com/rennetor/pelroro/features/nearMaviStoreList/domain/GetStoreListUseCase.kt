/*
 * Looks up stores by address. It joins the configured base URL with a fixed path and passes the
 * request, loading flow, loading switch and URL to the store repository, whose result is returned
 * unchanged.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.domain

import app.di.ClientPreferences
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListRequestDto
import com.rennetor.pelroro.features.productdetail.domain.StoreRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetStoreListUseCase(
    private val storeRepository: StoreRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    companion object {
        const val END_POINT_GET_STORE_LIST = "/maviwebservices/v2/mavi/storesByAddress"
    }


    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult? {
        // The base URL is read from preferences on every call rather than stored, so each request
        // uses its current value.
        val url = preferences.baseUrl + END_POINT_GET_STORE_LIST

        // Callers must pass a GetStoreListRequestDto. Null or any other params type makes this
        // cast throw before the repository is reached.
        val params = params as GetStoreListRequestDto

        return storeRepository.getStoreList(
            params,
            loadingFlow,
            showLoading,
            url
        )
    }
}
