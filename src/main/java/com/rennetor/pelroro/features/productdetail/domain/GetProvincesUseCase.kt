/*
 * Loads the province list by joining the base URL from client preferences with a fixed provinces
 * path. It hands that address and the loading settings to the store repository; params are
 * ignored.
 */
package com.rennetor.pelroro.features.productdetail.domain

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow
import app.di.ClientPreferences

class GetProvincesUseCase constructor(
    private val storeRepository: StoreRepository,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val endPoint = "${preferences.getBaseUrl()}$END_POINT_PROVINCES"
        return storeRepository.getProvinces(
            loadingFlow, showLoading, endPoint
        )
    }

    companion object {
        const val END_POINT_PROVINCES = "/maviwebservices/v2/mavi/provinces"
    }
}
